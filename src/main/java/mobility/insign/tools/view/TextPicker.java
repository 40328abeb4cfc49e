/*
 * NumberPicker subclass that shows a caller-supplied string array on a three-row wheel, drawing
 * the rows itself through reflection on android.widget.NumberPicker's private fields. The
 * constructors may read a text color and size from the Picker styleable attributes. init then
 * shrinks the platform wheel, installs a paint and hides the built-in edit text. Until setValues
 * supplies a non-empty array, onDraw draws nothing. Otherwise onDraw maps each visible index into
 * that array, as getSelectedValue does for the current value.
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

public class TextPicker extends NumberPicker {

    /**
     * Wheel row count; init sets the middle index to ITEM_COUNT / 2, which is 1.
     */
    private static final int ITEM_COUNT = 3;

    /**
     * Size and color from dimen_middle and color_middle; one color serves every row, unlike
     * Picker's separate wheel color.
     */
    private int textSize = 15;
    private int textColor = Color.BLACK;

    /**
     * Strings shown on the wheel, indexed by picker value; null until setValues is called.
     */
    private String[] values;

    public TextPicker(Context context) {
        super(context);
        init();
    }

    public TextPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getAttrs(context, attributeSet);
        init();
    }

    public TextPicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getAttrs(context, attributeSet);
        init();
    }

    private void getAttrs(Context context, AttributeSet attributeSet) {
        Resources.Theme theme = context.getTheme();
        // Reads the same Picker styleable as Picker, but only color_middle and dimen_middle.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.Picker, 0, 0);
        try {
            ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.Picker_color_middle);
            if (colorStateList == null) {
                colorStateList = ColorStateList.valueOf(Color.BLACK);
            }
            setTextColor(colorStateList);

            textSize = typedArray.getDimensionPixelSize(R.styleable.Picker_dimen_middle, textSize);
        } finally {
            typedArray.recycle();
        }
    }

    private void setTextColor(ColorStateList colorStateList) {
        // Resolved once against the drawable state during construction; yields 0 if no color
        // matches.
        textColor = colorStateList.getColorForState(getDrawableState(), 0);
    }


    private void init() {
        Class<?> cls = getClassForName("android.widget.NumberPicker");
        modifyFieldValue(cls, "SELECTOR_WHEEL_ITEM_COUNT", ITEM_COUNT);
        modifyFieldValue(cls, "SELECTOR_MIDDLE_ITEM_INDEX", ITEM_COUNT / 2);

        modifyFieldValue(cls, "mSelectorIndices", new int[ITEM_COUNT]);
        modifyFieldValue(cls, "mSelectionDivider", null);

        // Built after getAttrs, so it carries the attribute size and color; onDraw resizes this
        // same paint for each row.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        modifyFieldValue(cls, "mSelectorWheelPaint", paint);

        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        // The edit text lookup is null-checked here, and the field is only hidden, not recolored
        // as in Picker.
        EditText editText = (EditText) getValueField(cls, "mInputText");
        if (editText != null) {
            editText.setVisibility(INVISIBLE);
        }
    }

    public void setValues(String[] values) {
        // Stores the reference only; the picker's min and max values are left as they are.
        this.values = values;
    }

    public String getSelectedValue() {
        int value = getValue();
        // Values outside the array give null, e.g. value 5 with three strings.
        if (value >= 0 && value < values.length) {
            return values[value];
        } else {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn while no non-empty array has been supplied.
        if (values == null || values.length == 0) return;
        Class<?> cls = getClassForName("android.widget.NumberPicker");
        boolean mHideWheelUntilFocused = getBooleanValueField(cls, "mHideWheelUntilFocused");
        float mCurrentScrollOffset = geFloatValueField(cls, "mCurrentScrollOffset");
        // Rows other than the middle show only when the wheel is not set to hide until focused, or
        // when the view has focus.
        boolean showSelectorWheel = !mHideWheelUntilFocused || hasFocus();

        // Integer width is halved before conversion, so odd widths round down.
        float x = (getRight() - getLeft()) / 2;
        float y = mCurrentScrollOffset;

        int[] mSelectorIndices = (int[]) getValueField(cls, "mSelectorIndices");
        int SELECTOR_MIDDLE_ITEM_INDEX = getIntValueField(cls, "SELECTOR_MIDDLE_ITEM_INDEX");
        SparseArray<String> mSelectorIndexToStringCache = (SparseArray<String>) getValueField(cls, "mSelectorIndexToStringCache");
        float mSelectorElementHeight = geFloatValueField(cls, "mSelectorElementHeight");
        Paint mSelectorWheelPaint = (Paint) getValueField(cls, "mSelectorWheelPaint");

        // draw the selector wheel
        for (int i = 0; i < mSelectorIndices.length; i++) {
            int selectorIndex = mSelectorIndices[i];
            // Indices outside the array draw as an empty string, e.g. index 3 with three strings.
            String scrollSelectorValue = (selectorIndex >= 0 && selectorIndex < values.length) ? values[selectorIndex] : "";

            float textSize = mSelectorWheelPaint.getTextSize();
            // Each step from the middle shrinks the text by 40%: with size 15, the outer rows get
            // 15 - 15 * 0.4 = 9.
            float realTextSize = textSize - (float) (Math.abs(i - SELECTOR_MIDDLE_ITEM_INDEX)) * textSize * (float) 0.4;
            mSelectorWheelPaint.setTextSize(realTextSize);
            mSelectorWheelPaint.setColor(textColor);

            if ((showSelectorWheel && i != SELECTOR_MIDDLE_ITEM_INDEX) || (i == SELECTOR_MIDDLE_ITEM_INDEX)) {
                if (i > SELECTOR_MIDDLE_ITEM_INDEX) {
                    // Rows below the middle move up by half the reduction, e.g. (15 - 9) / 2 = 3.
                    y -= Math.abs(textSize - mSelectorWheelPaint.getTextSize()) / 2;
                }

                canvas.drawText(scrollSelectorValue, x, y, mSelectorWheelPaint);
            }
            // Restoring the base size stops the shrink from compounding across rows.
            mSelectorWheelPaint.setTextSize(textSize);
            // Rows are spaced 30 units closer than the platform row height, e.g. a height of 100
            // advances y by 70.
            y += mSelectorElementHeight - 30;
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
     * Returns false when the field cannot be read.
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
     * Returns 0 when the field cannot be read, and onDraw then uses 0 as the offset or row height.
     */
    private float geFloatValueField(Class<?> cls, String fieldName) {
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
     * Returns 0 when the field cannot be read.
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
     * Returns null if the class cannot be loaded.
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
