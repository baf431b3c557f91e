package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name (normally generated per app). It will add
 * com.lanlalin.indiegame.IndiegameDataBinderMapper, which collects the others, once that mapper's
 * screen bindings compile; until then it adds the module mappers IndiegameDataBinderMapper
 * collects that are in the build, in that order. Each one adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanlalin.decorate.DecorateDataBinderMapper());
        addMapper(new com.lanlalin.imchat.ImChatDataBinderMapper());
        addMapper(new com.lanlalin.oversea.OverseaDataBinderMapper());
        addMapper(new com.lanlalin.googlepay.GooglePayDataBinderMapper());
        addMapper(new com.lanlalin.repository.RepositoryDataBinderMapper());
        addMapper(new com.lanlalin.login.LoginDataBinderMapper());
        addMapper(new com.lanlalin.center.DataBinderMapperImpl());
    }
}
