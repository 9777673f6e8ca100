package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. model_main's mapper lists its own layouts
 * and collects lib_common's and lib_base's as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvitor.yyh.model_main.DataBinderMapperImpl());
  }
}
