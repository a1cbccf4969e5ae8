/*
 * Registers the mappers of the app, rate and base modules with the merged mapper, so a layout id
 * from any of them resolves to its binding class.
 */
package androidx.databinding;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()"; the data-binding compiler
 * generates this class in the application, merging the mappers of all modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.wa.livewallpaper.wallpaper.DataBinderMapperImpl());
        addMapper(new com.wa.rate.DataBinderMapperImpl());
        addMapper(new com.wa.base.DataBinderMapperImpl());
    }
}
