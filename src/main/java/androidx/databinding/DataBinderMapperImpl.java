/*
 * Registers the app's own mapper with the merged mapper that data binding consults.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new io.jammy.windsock.DataBinderMapperImpl());
    }
}
