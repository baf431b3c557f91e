package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name (normally generated per app). It adds
 * com.lanlalin.indiegame.IndiegameDataBinderMapper, which collects the module mappers (each one
 * adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanlalin.indiegame.IndiegameDataBinderMapper());
    }
}
