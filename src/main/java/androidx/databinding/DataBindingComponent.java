package androidx.databinding;

/**
 * The app's data-binding component. An app build generates it from the instance binding adapters; this app has
 * none, so it declares no getters.
 */
public interface DataBindingComponent {
}
