/*
 * Turns an EditText into four-box code entry. The constructor limits input to four digits, hides
 * the cursor and the native background, and adds a TextWatcher that forwards each change to the
 * listener. onDraw never calls super, so the field's own text is not drawn; the boxes and digits
 * are drawn from the current text on each pass. Changes made before setOnInputListener is called
 * are not reported.
 */
package com.dortalor.ngr_library.component.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dortalor.ngr_library.R;

/**
 * Input of a 4-digit SMS code, drawn as four boxes with one digit each; the box of the next digit
 * is outlined in the accent colour. Every edit is reported to OnInputListener.OnEdittextChange,
 * and OnInputOk follows once all four digits are there.
 */
public class VerificationDittextCodeEditText extends EditText {

    private static final int CODE_LENGTH = 4;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private final int mBoxColor;
    private final int mFocusColor;
    private OnInputListener mOnInputListener;

    public VerificationDittextCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationDittextCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter drops any typed or pasted characters beyond four, which keeps the box loop
        // in onDraw in range.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // The transparent background removes the EditText underline; the boxes drawn in onDraw
        // take its place.
        setBackgroundColor(0x00000000);
        mBoxColor = getResources().getColor(R.color.ngr_textColorSecondary);
        mFocusColor = getResources().getColor(R.color.ngr_titlebarColor);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mTextPaint.setColor(getResources().getColor(R.color.ngr_titlebarMainTextColor));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (mOnInputListener != null) {
                    mOnInputListener.OnEdittextChange(text, start, before, count);
                    // OnInputOk comes after OnEdittextChange each time the text reaches exactly
                    // four characters, so deleting and retyping the last digit fires it again.
                    if (text.length() == CODE_LENGTH) {
                        mOnInputListener.OnInputOk(text.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    /**
     * The digits typed so far.
     */
    public String getCode() {
        return getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getText().toString();
        // Boxes are 8 dp apart, and each is a square no larger than its slot or the height minus
        // the stroke, so the outline is not clipped. For example, 336 px wide at density 3 gives a
        // gap of 24 and a slot of (336 − 72) / 4 = 66.
        float gap = getResources().getDisplayMetrics().density * 8;
        float boxWidth = (getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        float boxSize = Math.min(boxWidth, getHeight() - mBoxPaint.getStrokeWidth());
        float top = (getHeight() - boxSize) / 2f;
        mTextPaint.setTextSize(boxSize / 2f);
        // Centres the digit vertically: ascent is negative, so subtracting half of descent +
        // ascent puts the baseline half a glyph height below the box centre.
        float textBaseline = top + boxSize / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = i * (boxWidth + gap) + (boxWidth - boxSize) / 2f;
            mBox.set(left, top, left + boxSize, top + boxSize);
            // The box at index code.length() is the next one to fill and gets the focus colour;
            // when all four digits are typed, no box is highlighted.
            mBoxPaint.setColor(i == code.length() ? mFocusColor : mBoxColor);
            canvas.drawRoundRect(mBox, 4, 4, mBoxPaint);
            if (i < code.length()) {
                canvas.drawText(code.substring(i, i + 1), mBox.centerX(), textBaseline, mTextPaint);
            }
        }
    }

    public interface OnInputListener {
        /**
         * Any change of the text, with TextWatcher.onTextChanged's arguments.
         */
        void OnEdittextChange(CharSequence text, int start, int before, int count);

        /**
         * All four digits are typed.
         */
        void OnInputOk(String code);
    }
}
