package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges the app's own mapper,
 * which lists the module mappers in collectDependencies. The mappers are added by package (the runtime
 * loads "<package>.DataBinderMapperImpl"), so
 * each is loaded on the first lookup it is needed for; the module mappers are named as well, so a
 * module's layouts bind even while the app's mapper is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.belvirex.qiaoanzhilian");
    addMapper("com.belvirex.lib_common_ui");
    addMapper("com.belvirex.basic");
    addMapper("com.belvirex.biz_dm");
    addMapper("com.chad.library");
    addMapper("androidx.databinding.library.baseAdapters");
  }
}
