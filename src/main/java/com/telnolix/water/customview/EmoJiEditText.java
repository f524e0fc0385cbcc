/*
 * Edit text that removes every character isEmoji matches as text is typed or pasted. The
 * constructor installs the filter, and setLength swaps in a new filter array holding the emoji
 * filter plus a length cap. Any later setFilters call replaces the whole array.
 */
package com.telnolix.water.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 禁止输入表情符号的输入框，setLength 设置最大输入长度。
 */
public class EmoJiEditText extends AppCompatEditText {

    /** Drops emoji and other symbol characters outside the basic plane from typed or pasted text. */
    private static final InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null while nothing has been removed; returning null tells the framework
            // to accept the source unchanged.
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                // Steps by code point, so a surrogate pair is tested and dropped as one character.
                int cp = Character.codePointAt(source, i);
                int len = Character.charCount(cp);
                if (isEmoji(cp)) {
                    // On the first removed character the prefix before it is copied. For example,
                    // source "a, b, emoji, c" gives "ab" here and "abc" at the end.
                    if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
                } else if (kept != null) {
                    kept.appendCodePoint(cp);
                }
                i += len;
            }
            return kept;
        }
    };

    public EmoJiEditText(Context context) {
        this(context, null);
    }

    public EmoJiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EmoJiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{EMOJI_FILTER});
    }

    /**
     * 设置最大输入长度
     */
    public void setLength(int maxLength) {
        // The emoji filter is passed again so it is kept; filters run in order, so LengthFilter
        // counts only what the emoji filter let through.
        setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(maxLength)});
    }

    static boolean isEmoji(int cp) {
        // Anything above the basic plane counts, and so do symbols from U+2100 up, lone
        // surrogates, variation selectors FE00–FE0F and the zero-width joiner.
        if (Character.isSupplementaryCodePoint(cp)) return true;
        int type = Character.getType(cp);
        return (type == Character.OTHER_SYMBOL && cp >= 0x2100) || type == Character.SURROGATE
                || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D;
    }
}
