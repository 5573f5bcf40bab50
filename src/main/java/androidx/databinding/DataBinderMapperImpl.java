package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this exact name. The annotation processor would
 * generate it; it merges the app's own mapper, which in turn brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prinedor.android.DataBinderMapperImpl());
  }
}
