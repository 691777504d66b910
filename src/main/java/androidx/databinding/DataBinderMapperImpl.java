package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges the app's own mapper,
 * which lists the module mappers in collectDependencies. The mappers are added by class name, so
 * each is loaded on the first lookup it is needed for; the module mappers are named as well, so a
 * module's layouts bind even while the app's mapper is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.belvirex.qiaoanzhilian.DataBinderMapperImpl");
    addMapper("com.belvirex.lib_common_ui.DataBinderMapperImpl");
    addMapper("com.belvirex.basic.DataBinderMapperImpl");
    addMapper("com.belvirex.biz_dm.DataBinderMapperImpl");
    addMapper("com.chad.library.DataBinderMapperImpl");
    addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
  }
}
