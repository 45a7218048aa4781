/*
 * Underlines words that the platform spell checker does not find in its dictionary, drawing a
 * zigzag under them as a line background span. setupSpellCheck opens or reopens a spell checker
 * session for the language stored in shared preferences and sends it the text. The answer arrives
 * asynchronously in the session listener, which stores it in result. drawBackground reads that
 * stored result each time a line is drawn, so underlines appear only after a response has arrived.
 * Static helpers read and write the preferred spell check language and map it to a Locale.
 */
package com.dratavo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.style.LineBackgroundSpan;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import com.dratavo.widget.textedit.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// Draws a wavy underline below words reported by the spell checker
public class WavyUnderlineSpan implements LineBackgroundSpan {

    /** Shared preference key for the spell checker language */
    public static final String SPELL_CHECK_LANG_PREF_KEY = "spell_check_lang";

    /**
     * Latest sentence result from the spell checker, replaced by each response and null until the
     * first one.
     */
    private SentenceSuggestionsInfo result;
    /**
     * Open session; it is closed and replaced when the preferred locale changes.
     */
    private SpellCheckerSession mScs;
    private Locale mLocale;
    private int color;
    /**
     * Height of each wave peak above the baseline, and half the horizontal length of one peak.
     */
    private int waveSize;
    private int lineWidth;

    /**
     * Defaults to red, line width 1 and wave size 3.
     */
    public WavyUnderlineSpan() {
        this(Color.RED, 1, 3);
    }

    public WavyUnderlineSpan(final int color, final int lineWidth, final int waveSize) {
        this.color = color;
        this.lineWidth = lineWidth;
        this.waveSize = waveSize;
    }

    /**
     * Runs only on Jelly Bean or later and with non-empty text. Because getSpellLocation returns
     * shared Locale constants, the != check detects a change of the stored language, and a new
     * session is opened after the old one is closed.
     */
    public void setupSpellCheck(final Context context, String text) {
        if (null == mLocale) mLocale = getSpellLocation(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !TextUtils.isEmpty(text)) {
            if (null == mScs || mLocale != getSpellLocation(context)) {
                if (null != mScs) mScs.close();
                mLocale = getSpellLocation(context);
                final TextServicesManager tsm = (TextServicesManager) context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
                mScs = tsm.newSpellCheckerSession(null, mLocale, mScsl, true);
            }

            // The session can be null when no spell checker is available. The request is
            // asynchronous with a suggestion limit of 0, and its answer lands in mScsl.
            if (null != mScs) {
                TextInfo ti = new TextInfo(text);
                mScs.getSentenceSuggestions(new TextInfo[]{ti}, 0);
            }
        }
    }

    /**
     * Called per line, with start and end as that line's character range; offsets in result are
     * positions in the text sent to setupSpellCheck, so they are matched against this range.
     */
    @Override
    public void drawBackground(final Canvas canvas, final Paint p, final int left, final int top, final int right, final int bottom, final int baseline, final CharSequence text, final int start, final int end, final int lineNumber) {

        if (null == result) return;

        final Paint linePaint = new Paint(p);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(lineWidth);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            for (int i = 0; i < result.getSuggestionsCount(); i++) {
                int attrs = result.getSuggestionsInfoAt(i).getSuggestionsAttributes();
                // Any attribute value other than exactly in-the-dictionary, including combined
                // flags, counts as a word to underline.
                if (attrs != SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY) {
                    int offset = result.getOffsetAt(i);
                    if (start <= offset) {

                        int length = result.getLengthAt(i);
                        int end_offset = offset + length;

                        // A flagged word that runs past this line's end stops drawing for the rest
                        // of the line, including any later words.
                        if (end_offset > end) return;

                        // xStart is the width of the text from the line start to the word, and
                        // xEnd is the width of the word itself.
                        int xStart = (int) p.measureText(text, start, offset);
                        int xEnd = (int) p.measureText(text, offset, end_offset);

                        // Each step draws one peak 2 * waveSize wide, from the baseline up by
                        // waveSize and back. With waveSize 3 and a word 20 wide, peaks start at
                        // xStart plus 0, 6, 12 and 18, so the last one ends at 24.
                        for (int x = xStart; x < xStart + xEnd; x = x + 2 * waveSize) {
                            canvas.drawLine(x, baseline, x + waveSize, baseline - waveSize, linePaint);
                            canvas.drawLine(x + waveSize, baseline - waveSize, x + 2 * waveSize, baseline, linePaint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only sentence-level results are used; the first entry is kept because each request sends one
     * TextInfo.
     */
    private SpellCheckerSession.SpellCheckerSessionListener mScsl = new SpellCheckerSession.SpellCheckerSessionListener() {
        @Override
        public void onGetSuggestions(SuggestionsInfo[] infos) {

        }

        @Override
        public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] infos) {
            if (null != infos && 0 != infos.length) {
                result = infos[0];
            }
        }
    };

    public static boolean onSpellCheckerSupported(Context context) {
        return false;
    }

    /**
     * Returns the stored language key, falling back to the first entry of spell_langs when none is
     * set, and writes the value back to preferences on every call.
     */
    public static String getSpellLocationKey(Context context) {
        List<String> langs = Arrays.asList(context.getResources().getStringArray(R.array.spell_langs));

        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(SPELL_CHECK_LANG_PREF_KEY, null);
        if (TextUtils.isEmpty(language)) {
            language = langs.get(0);
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SPELL_CHECK_LANG_PREF_KEY, language).apply();

        return language;
    }

    public static void setSpellLocationKey(Context context, String langKey) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SPELL_CHECK_LANG_PREF_KEY, langKey).apply();
    }

    /**
     * Maps the stored key's position in spell_langs to a Locale; index 2, any index past 4, and -1
     * for a key not in the array all yield English. An empty preference is first set to the first
     * entry.
     */
    public static Locale getSpellLocation(Context context) {
        //R.array.spell_langs
        List<String> langs = Arrays.asList(context.getResources().getStringArray(R.array.spell_langs));

        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(SPELL_CHECK_LANG_PREF_KEY, null);
        if (TextUtils.isEmpty(language)) {
            language = langs.get(0);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SPELL_CHECK_LANG_PREF_KEY, language).apply();
        }

        int loc = langs.indexOf(language);
        switch (loc) {
            case 0:
                return Locale.ENGLISH;
            case 1:
                return Locale.FRANCE;
            case 3:
                return Locale.GERMAN;
            case 4:
                return Locale.ITALIAN;
            default:
                return Locale.ENGLISH;
        }
    }
}
