package mobility.insign.tools.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * Utility class for ready to use method. Do not instantiate !
 */
public abstract class TextUtils {

    /**
     * regex for check string is like password
     */
    private static final String REGEX_PASSWORD = "[A-Za-z0-9_]{6,}";

    /**
     *regex for check string is like phone number
     */
    private static final String REGEX_PHONE = "^((\\+|00)33\\s?|0)[1-9](\\s?\\d{2}){4}$";

    /**
     * Six or more characters, only ASCII letters, digits and underscore. "abc_12" matches;
     * "abc-12" does not.
     */
    private static final Pattern PATTERN_PASSWORD = Pattern.compile( REGEX_PASSWORD );

    /**
     * Accepts a +33, 0033 or 0 prefix, then a non-zero digit and four digit pairs, each optionally
     * preceded by one whitespace. "06 12 34 56 78" and "+33612345678" match.
     */
    private static final Pattern PATTERN_PHONE = Pattern.compile( REGEX_PHONE );

    /**
     * Returns true if the string is null or 0-length.
     *
     * @param str the string to be examined
     * @return true if str is null or zero length
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Check string is not null and match to a given regex
     *
     * @param string string ot test
     * @param regex  regex to test with
     * @return true if the string matches the regex
     */
    public static boolean verifyPattern( String string, String regex) {
        // The regex is compiled on every call.
        Pattern PATTERN = Pattern.compile(regex);
        return !TextUtils.isEmpty(string) && PATTERN.matcher(string).matches();
    }

    /**
     * Check string is valid email address.
     *
     * @param email string to check
     * @return true if the string correspond to an email
     */
    public static boolean verifyPatternEmail( String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Check string is valid password.
     *
     * @param password string to check
     * @return true if the string is a password
     */
    public static boolean verifyPatternPassword( String password ) {
        return !TextUtils.isEmpty(password) && PATTERN_PASSWORD.matcher(password).matches();
    }

    /**
     * Check string is valid phone number.
     *
     * @param phone string to check
     * @return true if the string is a phone number
     */
    public static boolean verifyPatternPhone( String phone ) {
        return !TextUtils.isEmpty(phone) && PATTERN_PHONE.matcher(phone).matches();
    }

    /**
     * Compare String that represent a version like "1.0.3" and "1.0.45".
     *
     * @param version1 to compare
     * @param version2 to compare
     * @return 0 if the 2 version are same, 1 is greater, -1 is less
     */
    public static int compareVersion(@NonNull String version1, @NonNull String version2) {
        // Components must be integers, or parseInt throws NumberFormatException. "1..2" fails on
        // the empty middle part.
        String[] v1Comp = version1.split( "\\." );
        String[] v2Comp = version2.split("\\.");
        int loopLength = v1Comp.length > v2Comp.length ? v2Comp.length : v1Comp.length;
        for (int i = 0; i < loopLength; i++) {
            if(v1Comp[i] == null || v2Comp[i] == null)
                continue;
            // Compares numerically, so "1.0.3" is less than "1.0.45" and the result is -1.
            if(Integer.parseInt( v1Comp[i] ) > Integer.parseInt( v2Comp[i] ))
                return 1;
            else if(Integer.parseInt( v1Comp[i] ) < Integer.parseInt( v2Comp[i] ))
                return -1;
        }
        // Extra trailing components count only if non-zero. "1.0" equals "1.0.0", while "1.0" is
        // less than "1.0.1".
        if(v1Comp.length > v2Comp.length) {
            for (int i = loopLength; i < v1Comp.length; i++) {
                if(v1Comp[i] == null)
                    continue;
                if(Integer.parseInt( v1Comp[i] ) > 0)
                    return 1;
            }
        }
        if(v2Comp.length > v1Comp.length) {
            for (int i = loopLength; i < v2Comp.length; i++) {
                if(v2Comp[i] == null)
                    continue;
                if(Integer.parseInt( v2Comp[i] ) > 0)
                    return -1;
            }
        }
        return 0;
    }

    /**
     * Concat a multiple text into one with separator.
     *
     * @param separator
     * @param text to be concatenate
     * @return The text of text concatenated with the separator between.
     */
    public static CharSequence concat( @Nullable CharSequence separator,  CharSequence... text ){
        CharSequence sequence;
        if(text.length == 0) {
            sequence = "";
        }
        else if(text.length == 1) {
            sequence = text[0];
        }
        else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length; i++) {
                // Null or empty parts are skipped without adding a separator. concat(", ", "a",
                // null, "b") gives "a, b".
                if(text[i] != null && text[i].length() > 0) {
                    if(sb.length() > 0 && separator != null)
                        sb.append( separator );
                    sb.append( text[i] );
                }
            }
            sequence = sb.toString();
        }
        return sequence;
    }

    /**
     * Encode param to utf-8
     *
     * @param str
     * @return string encoded
     */
    public static String urlEncode(String str) {
        try {
            // Uses form encoding, so a space becomes "+". UTF-8 is always supported, and the catch
            // only wraps the checked exception.
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("failed to encode", e);
        }
    }

    /**
     * Decode param from utf-8
     *
     * @param str
     * @return string decoded
     */
    public static String urlDecode(String str) {
        try {
            // Uses form decoding, so "+" becomes a space.
            return URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("failed to decode", e);
        }
    }

    /**
     * Make a whole text bold with a {@link StyleSpan}
     *
     * @param sourceText text to make bold
     * @return the bold text
     */
    public static SpannableStringBuilder toBold( String sourceText ){
        if(sourceText == null)
            throw new NullPointerException("String to convert cannot be bold");
        SpannableStringBuilder sb = new SpannableStringBuilder( sourceText);
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        // INCLUSIVE_INCLUSIVE makes text inserted later at either edge bold as well.
        sb.setSpan(bss, 0, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * Bolds the first occurrence of subString, or the whole text when subString is null. An empty
     * or null string gives an empty builder.
     */
    public static SpannableStringBuilder toBold(String string, String subString) {
        SpannableStringBuilder spannableBuilder;
        if( isEmpty(string)) {
            spannableBuilder = new SpannableStringBuilder("");
        } else {
            spannableBuilder = new SpannableStringBuilder(string);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            if(subString != null) {
                // Both strings are lowercased, so the match ignores case.
                // For "Paris Nord" and "nord", characters 6 to 10 become bold.
                int substringNameStart = string.toLowerCase().indexOf(subString.toLowerCase());
                if( substringNameStart > -1) {
                    spannableBuilder.setSpan(bss, substringNameStart, subString.length() + substringNameStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                }
            } else {
                spannableBuilder.setSpan(bss, 0, spannableBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableBuilder;
    }
}
