// Host part (Robolectric stands in for the device): MMKV's native store. The real com.tencent.mmkv
// package stays in the build, but its AAR carries only Android native libraries, which can't load on the
// JVM. This shadow gives the members that lib_common/sp/MMKVUtil.kt and MySpHelper.kt call, kept in
// memory per MMKV id (a Parcelable as its marshalled bytes, as MMKV stores it), emptied before each
// test's app start (FreshProcess). Registered in robolectric.properties, with com.tencent.mmkv
// instrumented.
package stubs.host;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    private static final Map<String, Map<String, Object>> STORES = new ConcurrentHashMap<>();
    @RealObject private MMKV real;
    private String id;

    static void reset() {
        STORES.clear();
    }

    private Map<String, Object> store() {
        return STORES.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
    }

    @Implementation
    protected static String initialize(Context context) {
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        MMKV kv = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, 0L));
        ((ShadowMMKV) Shadow.extract(kv)).id = mmapID;
        return kv;
    }

    private SharedPreferences.Editor put(String key, Object value) {
        if (value == null) store().remove(key); else store().put(key, value);
        return real;
    }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected String getString(String key, String defValue) {
        Object v = store().get(key);
        return v instanceof String ? (String) v : defValue;
    }

    @Implementation
    protected SharedPreferences.Editor putBoolean(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean getBoolean(String key, boolean defValue) {
        Object v = store().get(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    @Implementation
    protected boolean encode(String key, Parcelable value) {
        byte[] bytes = null;
        if (value != null) {
            Parcel p = Parcel.obtain();
            value.writeToParcel(p, value.describeContents());
            bytes = p.marshall();
            p.recycle();
        }
        put(key, bytes);
        return true;
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T extends Parcelable> T decodeParcelable(String key, Class<T> type) throws ReflectiveOperationException {
        Object v = store().get(key);
        if (!(v instanceof byte[])) return null;
        byte[] bytes = (byte[]) v;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            return ((Parcelable.Creator<T>) type.getField("CREATOR").get(null)).createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    @Implementation
    protected int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        all.forEach(this::put);
        return all.size();
    }
}
