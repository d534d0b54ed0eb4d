/*
 * Mappers are added once, here in the constructor. MergedDataBinderMapper then asks each
 * registered mapper in turn for a layout's binding.
 */
package androidx.databinding;

/**
 * The app's root mapper, standing in for the class the data-binding compiler generates under this
 * name. DataBindingUtil creates it by name and asks it for every binding; it hands the app's
 * layouts to SchoolDataBinderMapper, which adds the base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telrira.gulfdrivingschool.SchoolDataBinderMapper());
    }
}
