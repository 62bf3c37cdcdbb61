/*
 * Registers the app package's own mapper with the merged mapper, so this app's layout ids resolve
 * to their binding classes.
 */
package androidx.databinding;

/**
 * Generated into every app by the data-binding compiler: DataBindingUtil creates it by name and
 * reaches the app's own mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torrelio.abrestan.DataBinderMapperImpl());
  }
}
