// The app's own androidx.databinding.DataBinderMapperImpl: the Android Gradle data-binding compiler
// generates this class in every app; this Maven build has no such generator, so it is written here.
// It registers the app's mapper (com.tortatia.hiresponder.DataBinderMapperImpl), which in turn adds
// androidx.databinding.library.baseAdapters.DataBinderMapperImpl as its dependency.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortatia.hiresponder.DataBinderMapperImpl());
    }
}
