// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves:
// the members the app calls, written from its callers. Back presses go through
// onBackPressedSupport; loadRootFragment puts the first fragment of a screen in its container.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Lets the top fragment handle back first; otherwise pops the fragment back stack, or closes
     * the activity when the stack is empty.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = null;
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                top = fragment;
            }
        }
        if (top instanceof SupportFragment && ((SupportFragment) top).onBackPressedSupport()) {
            return;
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        if (getSupportFragmentManager().findFragmentById(containerId) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(containerId, toFragment, toFragment.getClass().getName())
                    .commitNow();
        }
    }
}
