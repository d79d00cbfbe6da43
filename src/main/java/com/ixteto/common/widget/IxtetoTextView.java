/*
 * Sets a text view's typeface from an integer code in the IxtetoTextFace XML attribute. The
 * constructor reads the attribute once, and getTypeface maps the code to one of eight font files
 * under assets/fonts. The result is then passed to setTypeface. Each font is loaded on first
 * request into its own instance field, so reuse lasts only for this view. A view built without
 * attributes keeps the typeface its superclass gave it.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixteto.common.R;

import java.util.Locale;

/**
 * TextView whose typeface comes from the IxtetoTextFace attribute, loaded from the app's font
 * assets.
 */
public class IxtetoTextView extends AppCompatTextView {

    /**
     * These codes are compared with the integer read from IxtetoTextFace. Any value outside 1 to 8
     * yields no typeface.
     */
    private static final int LATO_BLACK = 1;
    private static final int LATO_REGULAR = 2;
    private static final int LATO_BOLD = 3;
    private static final int CALIBRIL = 4;
    private static final int CALIBRIL_BOLD = 5;
    private static final int SSFD_BOLD = 6;
    private static final int SSFD_MEDIUM =7;
    private static final int DIN_ALTERNATE_BOLD=8;

    /**
     * Per-view font cache with one field per code, each null until its code is first requested.
     */
    private Typeface Ixteto;
    private Typeface regular_Typeface;
    private Typeface bold_Typeface;
    private Typeface caliTypeface;
    private Typeface caliTBoldTypeface;
    private Typeface ssfdBoldTypeface;
    private Typeface ssfdMediumTypeface;
    private Typeface dinAlternateBoldTypeface;

    /**
     * Holds the last lookup's result, which is what init passes to setTypeface.
     */
    private Typeface face;

    public IxtetoTextView(Context context) {
        super(context);
        init(context, null);
    }

    public IxtetoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IxtetoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null, so such views skip the lookup and never call
        // setTypeface here.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IxtetoTextView);
        // Only attributes actually present in the XML are listed, so the loop sees IxtetoTextFace
        // at most once.
        final int count = a.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.IxtetoTextView_IxtetoTextFace) {
                // Because the index came from getIndex, the value is present and the LATO_BLACK
                // fallback normally goes unused.
                int faceInt = a.getInt(attr, LATO_BLACK);
                face = getTypeface(context, faceInt);
            }
        }
        // Runs even when IxtetoTextFace is absent. face is then null, which gives the default
        // typeface.
        this.setTypeface(face);
        // The TypedArray must not be touched after recycle, so it is released only once the
        // typeface is set.
        a.recycle();
    }

    private Typeface getTypeface(Context context, int faceInt) {
        // Each case loads its font on first use and returns the cached field: code 3 loads
        // fonts/Lato-Bold.ttf once, and later calls return the same object.
        switch (faceInt) {
            case LATO_BLACK:
                initTypeface(context);
                return Ixteto;
            case LATO_REGULAR:
                initRegularTypeface(context);
                return regular_Typeface;
            case LATO_BOLD:
                initBoldTypeface(context);
                return bold_Typeface;
            case CALIBRIL:
                initCaliTypeface(context);
                return caliTypeface;
            case CALIBRIL_BOLD:
                initCaliBoldTypeface(context);
                return caliTBoldTypeface;
            case SSFD_BOLD:
                initSsfdBoldTypeface(context);
                return ssfdBoldTypeface;
            case SSFD_MEDIUM:
                initSsfdMediumTypeface(context);
                return ssfdMediumTypeface;
            case DIN_ALTERNATE_BOLD:
                initDinAlternateBoldTypeface(context);
                return dinAlternateBoldTypeface;
            default:
                return null;
        }
    }

    /**
     * The init methods share one pattern: load only while the field is null, then keep it.
     * createFromAsset throws a RuntimeException if the named file is missing from assets.
     */
    private void initTypeface(Context context) {
        if (Ixteto == null) {
            AssetManager assets = context.getAssets();
            Locale desiredLocale = getResources().getConfiguration().locale;
            String language = desiredLocale.getLanguage();
            if (language.equalsIgnoreCase("en")) {
                Ixteto = Typeface.createFromAsset(assets, "fonts/Lato-Black.ttf");
            } else {
                Ixteto = Typeface.createFromAsset(assets, "fonts/Lato-Black.ttf");
            }
        }
    }

    private void initRegularTypeface(Context context) {
        if (regular_Typeface == null) {
            AssetManager assets = context.getAssets();
            regular_Typeface = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf");
        }
    }

    private void initBoldTypeface(Context context) {
        if (bold_Typeface == null) {
            AssetManager assets = context.getAssets();
            bold_Typeface = Typeface.createFromAsset(assets, "fonts/Lato-Bold.ttf");
        }
    }

    private void initCaliTypeface(Context context) {
        if (caliTypeface == null) {
            AssetManager assets = context.getAssets();
            caliTypeface = Typeface.createFromAsset(assets, "fonts/calibril.ttf");
        }
    }

    private void initCaliBoldTypeface(Context context) {
        if (caliTBoldTypeface == null) {
            AssetManager assets = context.getAssets();
            caliTBoldTypeface = Typeface.createFromAsset(assets, "fonts/calibril-Bold.ttf");
        }
    }

    private void initSsfdBoldTypeface(Context context) {
        if (ssfdBoldTypeface == null) {
            AssetManager assets = context.getAssets();
            ssfdBoldTypeface = Typeface.createFromAsset(assets, "fonts/SSFD_Bold.ttf");
        }
    }

    private void initSsfdMediumTypeface(Context context) {
        if (ssfdMediumTypeface == null) {
            AssetManager assets = context.getAssets();
            ssfdMediumTypeface = Typeface.createFromAsset(assets, "fonts/SSFD_Medium.ttf");
        }
    }

    private void initDinAlternateBoldTypeface(Context context) {
        if (dinAlternateBoldTypeface == null) {
            AssetManager assets = context.getAssets();
            dinAlternateBoldTypeface = Typeface.createFromAsset(assets, "fonts/DIN_Alternate_Bold.ttf");
        }
    }
}
