/*
 * Wraps a Spannable and forwards every read to it, while setSpan and removeSpan first go through
 * ensureMutable. On the first mutation, ensureMutable swaps precomputed text for a SpannableString
 * copy and then leaves the field alone. createChecker picks how precomputed text is detected from
 * the SDK level, and StreamHelper isolates the stream methods. Because the backing object can
 * change once, getSpannable may return a different object after the first mutation than before it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.text.PrecomputedTextCompat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.stream.IntStream;

public class SpannableWrapper implements Spannable {
  /**
   * Set true by the first setSpan or removeSpan whether or not a copy was made, so the check runs
   * at most once per wrapper.
   */
  private boolean converted = false;
  @NonNull
  private Spannable spannable;

  /**
   * Stores the argument as is, without copying; a Spannable argument selects this overload as the
   * most specific, so precomputed text arrives here and is copied only later, on first mutation.
   */
  public SpannableWrapper(@NonNull Spannable spannable) {
    this.spannable = spannable;
  }

  /**
   * Copies at once into a SpannableString; that copy is not precomputed text, so ensureMutable
   * later finds nothing to replace.
   */
  public SpannableWrapper(@NonNull CharSequence text) {
    spannable = new SpannableString(text);
  }

  public SpannableWrapper(@NonNull Spanned text) {
    spannable = new SpannableString(text);
  }

  // Before the first modification, replaces precomputed text with a plain SpannableString copy.
  private void ensureMutable() {
    Spannable src = spannable;
    if (!converted) {
      CharSequenceCheck checker = createChecker();
      if (checker.needsCopy(src)) {
        spannable = new SpannableString(src);
      }
    }
    converted = true;
  }

  /**
   * PrecomputedText exists only from API 28. Below that, only PrecomputedTextCompat is detected
   * and copied.
   */
  public static CharSequenceCheck createChecker() {
    if (Build.VERSION.SDK_INT < 28) {
      return new CharSequenceCheck();
    }
    return new PrecomputedCheck();
  }

  /**
   * Returns the current backing object, which after the first mutation may be the copy rather than
   * the object passed in.
   */
  public Spannable getSpannable() {
    return spannable;
  }

  @Override
  public char charAt(int index) {
    return spannable.charAt(index);
  }

  @Override
  @NonNull
  @RequiresApi(api = 24)
  public IntStream chars() {
    // The stream is built over the backing object as it is at call time.
    return StreamHelper.charStream(spannable);
  }

  @Override
  @NonNull
  @RequiresApi(api = 24)
  public IntStream codePoints() {
    return StreamHelper.codePointStream(spannable);
  }

  @Override
  public int getSpanEnd(Object tag) {
    return spannable.getSpanEnd(tag);
  }

  @Override
  public int getSpanFlags(Object tag) {
    return spannable.getSpanFlags(tag);
  }

  @Override
  public int getSpanStart(Object tag) {
    return spannable.getSpanStart(tag);
  }

  @Override
  public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
    return spannable.getSpans(queryStart, queryEnd, kind);
  }

  @Override
  public int length() {
    return spannable.length();
  }

  @Override
  public int nextSpanTransition(int start, int limit, Class kind) {
    return spannable.nextSpanTransition(start, limit, kind);
  }

  @Override
  public void removeSpan(Object what) {
    ensureMutable();
    spannable.removeSpan(what);
  }

  @Override
  public void setSpan(Object what, int start, int end, int flags) {
    ensureMutable();
    spannable.setSpan(what, start, end, flags);
  }

  @Override
  @NonNull
  public CharSequence subSequence(int start, int end) {
    return spannable.subSequence(start, end);
  }

  @Override
  @NonNull
  public String toString() {
    return spannable.toString();
  }

  public static class CharSequenceCheck {
    /**
     * The base check matches only PrecomputedTextCompat; createChecker uses it alone below API 28.
     */
    public boolean needsCopy(CharSequence text) {
      return (text instanceof PrecomputedTextCompat);
    }
  }

  @RequiresApi(Build.VERSION_CODES.P)
  public static class PrecomputedCheck extends CharSequenceCheck {
    @Override
    public boolean needsCopy(CharSequence text) {
      // On API 28 and later, framework PrecomputedText is also matched, and the superclass call
      // still catches the compat type.
      return (text instanceof PrecomputedText) || super.needsCopy(text);
    }
  }

  @RequiresApi(Build.VERSION_CODES.N)
  public static class StreamHelper {
    private StreamHelper() {

    }

    public static IntStream charStream(CharSequence text) {
      return text.chars();
    }

    public static IntStream codePointStream(CharSequence text) {
      return text.codePoints();
    }
  }
}
