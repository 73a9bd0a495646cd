// Stand-in for the data-binding runtime (androidx.databinding), which is not served here: the
// application-level mapper the build generates, joining the app module's mapper
// (xyz.dalsanix.android.DataBinderMapperImpl) and, through it, its dependencies'.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("xyz.dalsanix.android");
    }
}
