/*
 * NumberPicker subclass that narrows the platform selector wheel to three rows and draws the rows
 * itself, working through reflection on android.widget.NumberPicker's private fields. The
 * constructors may first read a text size, a middle-row color and a wheel color from XML
 * attributes. init then rewrites the wheel count, middle index, index array, divider and paint,
 * and hides the built-in edit text. onDraw reads the scroll offset, visible indices, string cache,
 * row height and paint back from the same fields and draws each row smaller the farther it is from
 * the middle. The reflection helpers print the stack trace on failure and return a default.
 */
package mobility.insign.tools.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import mobility.insign.tools.R;

public class Picker extends NumberPicker {

    /**
     * Number of wheel rows; init sets the middle index to ITEM_COUNT / 2, which is 1 here by
     * integer division.
     */
    private static final int ITEM_COUNT = 3;

    /**
     * Pixel size given to the paint in init; getAttrs replaces it with the dimen_middle attribute
     * when that attribute is present.
     */
    private int textSize = 15;
    /**
     * Middle-row color, read from color_middle; wheelColor below colors the other rows and is read
     * from color_wheel.
     */
    private int textColor = Color.BLACK;
    private int wheelColor = Color.BLACK;


    public Picker(Context context) {
        super(context);
        init();
    }

    public Picker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read before init so the paint built there gets the text size and colors.
        // The one-argument constructor skips this, leaving both colors black and textSize at 15.
        getAttrs(context, attributeSet);
        init();
    }

    public Picker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getAttrs(context, attributeSet);
        init();
    }

    private void getAttrs(Context context, AttributeSet attributeSet) {
        Resources.Theme theme = context.getTheme();
        // The zero default style arguments leave only the XML attributes and theme as sources; the
        // finally block recycles the array even if a read throws.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.Picker, 0, 0);
        try {
            ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.Picker_color_middle);
            if (colorStateList == null) {
                colorStateList = ColorStateList.valueOf(Color.BLACK);
            }
            // Resolved once against the view's drawable state during construction, so later state
            // changes do not recolor the text.
            textColor = resolveColor(colorStateList);

            colorStateList = typedArray.getColorStateList(R.styleable.Picker_color_wheel);
            if (colorStateList == null) {
                colorStateList = ColorStateList.valueOf(Color.BLACK);
            }
            wheelColor = resolveColor(colorStateList);

            // Keeps the current value, 15, when the attribute is absent.
            textSize = typedArray.getDimensionPixelSize(R.styleable.Picker_dimen_middle, textSize);
        } finally {
            typedArray.recycle();
        }
    }

    private int resolveColor(ColorStateList colorStateList) {
        // Yields 0 when the list has no color for the current state.
        return colorStateList.getColorForState(getDrawableState(), 0);
    }


    private void init() {
        // Fields are looked up on NumberPicker itself because getDeclaredField only sees fields
        // declared by that exact class, not by this subclass.
        Class<?> cls = getClassForName("android.widget.NumberPicker");
        // The row count and middle index are overwritten, and mSelectorIndices is replaced with an
        // array of the new length so it matches the count.
        modifyFieldValue(cls, "SELECTOR_WHEEL_ITEM_COUNT", ITEM_COUNT);
        modifyFieldValue(cls, "SELECTOR_MIDDLE_ITEM_INDEX", ITEM_COUNT / 2);

        modifyFieldValue(cls, "mSelectorIndices", new int[ITEM_COUNT]);
        modifyFieldValue(cls, "mSelectionDivider", null);

        // Built after getAttrs has run, so it carries the attribute size and middle color; onDraw
        // later resizes and recolors this same object for each row.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        modifyFieldValue(cls, "mSelectorWheelPaint", paint);

        // Blocks focus from reaching the child edit text, which the next lines also make
        // transparent and invisible, so only the drawn wheel shows.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        EditText editText = (EditText) getValueField(cls, "mInputText");
        editText.setTextColor(getContext().getResources().getColor(android.R.color.transparent));
        editText.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Class<?> cls = getClassForName("android.widget.NumberPicker");
        // Rows other than the middle are drawn only when the wheel is not set to hide until
        // focused, or when the view has focus.
        boolean mHideWheelUntilFocused = getBooleanValueField(cls, "mHideWheelUntilFocused");
        float mCurrentScrollOffset = getFloatValueField(cls, "mCurrentScrollOffset");
        int scrollstate = getIntValueField(cls, "mScrollState");
        boolean showSelectorWheel = !mHideWheelUntilFocused || hasFocus();

        // Horizontal center: the integer width is halved before conversion, so odd widths round
        // down, e.g. 101 gives 50.
        float x = (getRight() - getLeft()) / 2;
        // Starting at the platform's scroll offset makes the rows move as the wheel scrolls.
        float y = mCurrentScrollOffset;

        int[] mSelectorIndices = (int[]) getValueField(cls, "mSelectorIndices");
        int SELECTOR_MIDDLE_ITEM_INDEX = getIntValueField(cls, "SELECTOR_MIDDLE_ITEM_INDEX");
        SparseArray<String> mSelectorIndexToStringCache = (SparseArray<String>) getValueField(cls, "mSelectorIndexToStringCache");
        float mSelectorElementHeight = getFloatValueField(cls, "mSelectorElementHeight");
        Paint mSelectorWheelPaint = (Paint) getValueField(cls, "mSelectorWheelPaint");

        // draw the selector wheel
        for (int i = 0; i < mSelectorIndices.length; i++) {
            int selectorIndex = mSelectorIndices[i];
            // Row text comes from the platform's index-to-string cache rather than being formatted
            // here.
            String scrollSelectorValue = mSelectorIndexToStringCache.get(selectorIndex);

            float textSize = mSelectorWheelPaint.getTextSize();
            // Each step away from the middle shrinks the text by 20%: with size 15, the middle row
            // stays 15 and rows 0 and 2 get 15 - 1 * 15 * 0.2 = 12.
            float realTextSize = textSize - (float) (Math.abs(i - SELECTOR_MIDDLE_ITEM_INDEX)) * textSize * (float) 0.2;
            mSelectorWheelPaint.setTextSize(realTextSize);

            // The condition reduces to: the middle row always, other rows only when
            // showSelectorWheel is true.
            if ((showSelectorWheel && i != SELECTOR_MIDDLE_ITEM_INDEX) || (i == SELECTOR_MIDDLE_ITEM_INDEX)) {
                if (i > SELECTOR_MIDDLE_ITEM_INDEX) {
                    // Rows below the middle move up by half the size reduction, e.g. (15 - 12) / 2
                    // = 1.5.
                    y -= Math.abs(textSize - mSelectorWheelPaint.getTextSize()) / 2;
                }

                if (i == SELECTOR_MIDDLE_ITEM_INDEX) {
                    // Only the middle row gets textColor; every other drawn row gets wheelColor.
                    mSelectorWheelPaint.setColor(textColor);
                } else {
                    mSelectorWheelPaint.setColor(wheelColor);
                }

                canvas.drawText(scrollSelectorValue, x, y, mSelectorWheelPaint);
            }
            // Restoring the base size keeps the next row's shrink based on the original size
            // instead of compounding.
            mSelectorWheelPaint.setTextSize(textSize);
            // Advances the baseline by one platform row height for the next row.
            y += mSelectorElementHeight;
        }
    }

    /**
     * Writes a private field on this instance; a missing field or denied access prints the trace
     * and skips the write.
     */
    private void modifyFieldValue(Class<?> cls, String fieldName, Object value) {
        Field field = null;
        try {
            field = cls.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        try {
            field.setAccessible(true);
            field.set(this, value);
            // Resets the accessible flag after the write; it only affects this Field object.
            field.setAccessible(false);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the field is missing or cannot be read.
     */
    private Object getValueField(Class<?> cls, String fieldName) {
        Object o = null;
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            if (field != null) {
                o = field.get(this);
            }
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Same lookup as getValueField, returning false when the field cannot be read.
     */
    private boolean getBooleanValueField(Class<?> cls, String fieldName) {
        boolean o = false;
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            o = field.getBoolean(this);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Same lookup, returning 0 when the field cannot be read.
     */
    private float getFloatValueField(Class<?> cls, String fieldName) {
        float o = 0;
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            o = field.getFloat(this);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Same lookup, returning 0 when the field cannot be read.
     */
    private int getIntValueField(Class<?> cls, String fieldName) {
        int o = 0;
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            o = field.getInt(this);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Returns null if the class cannot be loaded; every call in this class passes
     * android.widget.NumberPicker.
     */
    private Class<?> getClassForName(String cls) {
        Class<?> aClass = null;
        try {
            aClass = Class.forName(cls);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return aClass;
    }

}
