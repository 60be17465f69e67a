package androidx.databinding;

/**
 * What the data-binding compiler writes for every app: the mapper that DataBindingUtil creates.
 * It hands on to the app module's mapper (com.lanrania.DataBinderMapperImpl), which collects every
 * module's and library's mapper. The mappers are added by package name, which MergedDataBinderMapper
 * resolves to pkg.DataBinderMapperImpl when a layout is first looked up; each module's mapper is
 * named too, so that a module binds its layouts as soon as its mapper is in the build, before the
 * app mapper (which needs them all) is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lanrania");
        addMapper("com.priralin.commonlib");
        addMapper("com.priralin.obd");
        addMapper("com.lanrania.base");
        addMapper("com.lanrania.feed");
        addMapper("com.lanrania.home");
        addMapper("com.lanrania.profile");
        addMapper("com.lanrania.publics");
        addMapper("com.lanrania.score");
        addMapper("com.lanrania.shop");
        addMapper("com.lanrania.sign");
        addMapper("com.lanrania.star");
        addMapper("com.lanrania.tracks");
        addMapper("com.lanrania.video");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        addMapper(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    }
}
