package unnamed;

import android.os.LocaleList;
import java.util.ArrayList;
import java.util.List;

/** Where a text style that names no locales takes them from: the platform's current locale list. */
public final class LocaleProviders {
    public static final LocaleProviders platform = new LocaleProviders();

    public LocaleInfoList currentLocales() {
        LocaleList list = LocaleList.getDefault();
        List<LocaleKey> keys = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            keys.add(new LocaleKey(list.get(i)));
        }
        return new LocaleInfoList(keys);
    }
}
