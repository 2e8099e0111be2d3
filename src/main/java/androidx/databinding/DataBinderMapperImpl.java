/*
 * Builds the merged mapper from two sources: one mapper named by its package, and one given as an
 * object, so layout lookups can reach either.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It starts from the app module's mapper, which collects those of
 * its libraries; the idiom module's mapper is also added at once, so its layouts bind while the
 * app mapper cannot be loaded.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.lorsalin.mumu");
    addMapper(new com.lorsalin.hdx.DataBinderMapperImpl());
  }
}
