/*
 * Finds the drawable id by reflection, reading the static int field of R.drawable named from the
 * code. Example: "DE" looks up flag_de. Lower-casing with Locale.ROOT keeps the result the same
 * under any default locale.
 */
package flags;

import com.garlelor.bestscore.R;

import java.util.Locale;

/**
 * Flag pictures by ISO 3166 country code: the drawable "flag_" + the lower-case code, or the
 * plain flag_unknown picture when there is none.
 */
public final class CountryFlags {
    private CountryFlags() {
    }

    public static int flagFor(String code) {
        if (code != null && code.length() > 0) {
            try {
                return R.drawable.class.getField("flag_" + code.toLowerCase(Locale.ROOT)).getInt(null);
            } catch (ReflectiveOperationException e) {
                // no picture for this code
            }
        }
        return R.drawable.flag_unknown;
    }
}
