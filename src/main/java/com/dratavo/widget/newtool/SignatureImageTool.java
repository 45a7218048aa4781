/*
 * Places an image signature on a page as a tool, optionally drawing a date stamp over the image.
 * Instances come from the constructors or the build and fill factories, which force type
 * "signature" and subtype "image" and fill SignatureImageToolContent with url, size and position.
 * getView creates the ImageSignatureView once and attaches or toggles the DateStamp. normalize
 * then lays that view out in the parent, enlarging it to make room for the stamp and clamping it
 * to the parent's bounds, and stores the result in the correct* fields. The date string in content
 * and the transient mDateStamp are kept in step by createDateStamp, removeDateStamp and
 * updateDateStamp.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.common_uses.tools.Properties;
import com.dratavo.protocol.Signature;
import com.dratavo.widget.tool.DataStampInterface;
import com.dratavo.widget.tool.DateStamp;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignatureImageTool extends AbstractImage implements DataStampInterface, SignatureSizeNormalizator {


    /**
     * normalizeSize scales the image to this height and keeps its aspect ratio.
     */
    private final float MAX_HEIGHT_FROM_GALLERY = 35;

    /**
     * The live stamp object, kept out of serialization; whether it is null is what isDate tests,
     * so a stored date alone does not draw anything.
     */
    private transient DateStamp mDateStamp;


    public static final String SUBTYPE = "image";

    /**
     * Draws the loaded image first and the stamp on top of it, so the stamp is never hidden by the
     * image.
     */
    class ImageSignatureView extends MyImageView {

        public ImageSignatureView(Context context) {
            super(context);


        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            if (isDate()) {
                mDateStamp.drawDate(canvas);
            }
        }
    }

    /**
     * Goes straight to the parent constructor, so the type and subtype defaults below are not
     * applied; operation.properties must already carry a SignatureImageToolContent, which is then
     * tagged with the operation's temporary id.
     */
    public SignatureImageTool(Operation operation) {
        super((Properties) operation.properties);

        ((SignatureImageToolContent) getProperties().content).id = operation.getTmpId();
    }

    /**
     * Forces the signature type and image subtype, and creates empty content when none is present
     * so that later content casts have an object to work on.
     */
    public SignatureImageTool(Properties properties) {
        super(properties);

        properties.type = "signature";
        properties.subType = SUBTYPE;
        if (properties.content == null) {
            properties.content = new SignatureImageToolContent();
        }
        properties.content.subType = SUBTYPE;
    }

    /**
     * Swaps in the given content and copies the template's x, y, width and height into it, so the
     * tool takes the template's slot; returns the same instance.
     */
    public static SignatureImageTool fill(SignatureImageTool signature, SignatureImageToolContent content) {
        SignatureImageToolProperties properties = signature.getProperties();
        properties.content = content;

        ((SignatureImageToolContent) properties.content).width = ((SignatureToolTemplate) properties.getTemplate()).width;
        ((SignatureImageToolContent) properties.content).height = ((SignatureToolTemplate) properties.getTemplate()).height;
        ((SignatureImageToolContent) properties.content).x = ((SignatureToolTemplate) properties.getTemplate()).x;
        ((SignatureImageToolContent) properties.content).y = ((SignatureToolTemplate) properties.getTemplate()).y;

        return signature;
    }

    public static SignatureImageTool build(int x, int y, SignatureImageToolContent content) {
        SignatureImageToolProperties properties = new SignatureImageToolProperties();
        properties.element = new Id(0L);
        properties.type = "signature";
        properties.subType = SUBTYPE;
        ((SignatureImageToolContent) properties.content).subType = SUBTYPE;
        properties.content = content;

        ((SignatureImageToolContent) properties.content).x = x;
        ((SignatureImageToolContent) properties.content).y = y;

        // The constructor also stamps the subtype onto the content assigned just above.
        SignatureImageTool st = new SignatureImageTool(properties);
        st.id = new Id(properties.element);

        return st;
    }

    /**
     * Builds a tool from a stored signature, copying size, url and ids but no position; x and y
     * stay at their content defaults until fill or normalize sets them.
     */
    public static SignatureImageTool build(Signature signature) {
        SignatureImageToolProperties properties = new SignatureImageToolProperties();
        properties.element = new Id(0L);
        properties.content = new SignatureImageToolContent();

        ((SignatureImageToolContent) properties.content).width = signature.width;
        ((SignatureImageToolContent) properties.content).height = signature.height;
        ((SignatureImageToolContent) properties.content).url = signature.url;
        ((SignatureImageToolContent) properties.content).id = signature.id;
        ((SignatureImageToolContent) properties.content).imageId = signature.imageId;

        final SignatureImageTool st = new SignatureImageTool(properties);
        st.id = new Id(0L);

        return st;
    }

    @Override
    public SignatureImageToolProperties getProperties() {
        return (SignatureImageToolProperties) super.getProperties();
    }

    @Override
    public void normalizeSize() {
        // Uses one factor for both sides: height 70 and width 200 give k = 0.5, which yields
        // height 35 and width 100.
        final float k = MAX_HEIGHT_FROM_GALLERY / getHeight();
        setHeight(MAX_HEIGHT_FROM_GALLERY);
        setWidth(getWidth() * k);
    }

    @Override
    public void clearTool() {
        deleteToolContent();
    }

    @Override
    public View getView(Context context) {
        // The view is built once; later calls reuse it. On the first call, a stamp is only
        // recreated when content holds a non-empty date and checkAllowDateStamp permits it.
        if (mImageView == null) {
            mImageView = new ImageSignatureView(context);
            mImageView.updateImage(getUrl());

            mImageView.setTag(this);

            if (!isDate() && !"".equals(getDate()) && getDate() != null) {
                if (SignatureCurveTool.checkAllowDateStamp(context)) {
                    createDateStamp(context);
                }
            }
        } else {
            // On every later call with a positive stamp preference, updateDateStamp toggles the
            // stamp: it removes a shown one or adds today's.
            if (UserDataPreferenceHelper.getInstance(context).getSignatureStamp() > 0) {
                updateDateStamp(context);
            }
        }
        updateVisibility(mImageView);
        return mImageView;
    }

    /**
     * Bounds of the enlarged frame, in parent coordinates, that holds the image plus any stamp;
     * normalize writes them and the getCorrect* methods return them.
     */
    private float correctWidth;
    private float correctHeight;
    private float correctX;
    private float correctY;

    @Override
    public void normalize(int pWidth, int pHeight) {

        // This branch uses mImageView without a null check, so getView must have run before
        // normalize.
        if (!isFillable()) {

            if (isDate()) {
                // Enlarge the view so the date stamp fits beside or above the image
                if (getX() + getWidth() + 112 > pWidth) {
                    if (getY() - 27 - 15 < 0) {
                        // Frames narrower than 128 are widened to 128 and extend leftwards, so the
                        // image keeps its place. For example, x 500 and width 100 give correctX
                        // 472.
                        if (getWidth() > 128) {
                            correctWidth = getWidth();
                            correctHeight = getHeight() + 27 + 15;
                            mDateStamp.setCoordinates((int) correctWidth - 16 + 3, (int) correctHeight - 27 - 4 + 3);
                            correctX = getX();
                            correctY = getY();
                            mImageView.setPadding(3, 3, 3, (int) (correctHeight - getHeight()) + 3);
                        } else {
                            correctWidth = 128;
                            correctHeight = getHeight() + 27 + 15;
                            mDateStamp.setCoordinates(115, (int) correctHeight - 27 - 4 + 3);
                            // The left padding pushes the image to the right edge of the widened
                            // frame.
                            correctX = getX() - (correctWidth - getWidth());
                            correctY = getY();
                            mImageView.setPadding(112 - (int) getWidth() + 16 + 3, 3, 3, (int) (correctHeight - getHeight()) + 3);
                        }
                    } else {
                        if (getWidth() > 128) {
                            correctWidth = getWidth();
                            correctHeight = getHeight() + 27 + 15;
                            mDateStamp.setCoordinates((int) correctWidth - 16 + 3, 3);
                            correctX = getX();
                            // The frame starts 42 above the image and the stamp sits at its top,
                            // so the top padding of 45 is 42 plus the usual 3.
                            correctY = getY() - 27 - 15;
                            mImageView.setPadding(3, 45, 3, 3);
                        } else {
                            correctWidth = 128;
                            correctHeight = getHeight() + 27 + 16;
                            mDateStamp.setCoordinates(115, 3);
                            correctX = getX() - (correctWidth - getWidth());
                            correctY = getY() - 27 - 16;
                            mImageView.setPadding(112 - (int) getWidth() + 16 + 3, 46, 3, 3);
                        }
                    }
                } else {
                    // Room on the right: the frame grows 114 wider and the stamp sits at its right
                    // side. The height rules below make sure the frame is at least as tall as the
                    // stamp.
                    if (getHeight() > 14) {
                        if (getY() - 14 > 0) {
                            correctX = getX();
                            correctY = getY() - 14;
                            correctWidth = getWidth() + 112 + 2;
                            correctHeight = getHeight() + 14;
                            mDateStamp.setCoordinates((int) correctWidth - 2 + 6, 3);
                            mImageView.setPadding(3, 14 + 3, (int) (correctWidth - getWidth() + 3), 3);
                        } else {
                            correctX = getX();
                            correctY = getY();
                            correctWidth = getWidth() + 112 + 2;
                            // With no room above, the frame keeps the image's top and becomes at
                            // least 27 tall; extra bottom padding fills the difference under short
                            // images.
                            if (getHeight() > 27) {
                                correctHeight = getHeight();
                                mImageView.setPadding(3, 3, (int) (correctWidth - getWidth() + 3), 3);
                            } else {
                                correctHeight = 27;
                                mImageView.setPadding(3, 3, (int) (correctWidth - getWidth() + 3), (int) (27 - getHeight()) + 4);
                            }
                            mDateStamp.setCoordinates((int) correctWidth - 2 + 6, 3);
                        }
                    } else {
                        // Images 14 or less in height get a fixed 27-high frame, shifted 13.5 up
                        // when space allows, which centres the image roughly against the stamp.
                        if (getY() - 13.5F > 0) {
                            correctWidth = getWidth() + 112 + 2;
                            correctHeight = 27;
                            mDateStamp.setCoordinates((int) correctWidth - 2 + 6, 3);
                            correctX = getX();
                            correctY = getY() - 13.5F;
                            mImageView.setPadding(3, 16, (int) (correctWidth - getWidth()) + 3, (int) (16 - getHeight()) + 3);
                        } else {
                            correctWidth = getWidth() + 112 + 2;
                            correctHeight = 27;
                            mDateStamp.setCoordinates((int) correctWidth - 2 + 6, 3);
                            correctX = getX();
                            correctY = getY();
                            mImageView.setPadding(3, 3, (int) (correctWidth - getWidth()) + 3, (int) (28.5F - getHeight()) + 3);
                        }
                    }
                }
            } else {
                mImageView.setPadding(3, 3, 3, 3);
                correctX = getX();
                correctY = getY();
                correctWidth = getWidth();
                correctHeight = getHeight();
            }

            // dX and dY record how far the frame sits from the image. The clamped frame origin is
            // written back minus these offsets, so image and frame move together. For example,
            // image x 20 with frame x -8 clamps to 0, and the image moves to 8.
            float dX = correctX - getX();
            float dY = correctY - getY();
            correctX = Math.min(pWidth - getWidth(), correctX);
            correctY = Math.min(pHeight - getHeight(), correctY);
            // max is applied after min, so if the parent is narrower than the image the result is
            // 0, not a negative position.
            correctX = Math.max(0, correctX);
            correctY = Math.max(0, correctY);
            setX((correctX - dX));
            setY((correctY - dY));

            mImageView.setLayoutParams(new FrameLayout.LayoutParams((int) getCorrectWidth(), (int) getCorrectHeight()));
            mImageView.setX(getCorrectX());
            mImageView.setY(getCorrectY());

        } else {

            // Fillable tools skip the stamp layout and size the view exactly to the tool; this
            // branch returns quietly if getView has not run yet.
            if (mImageView == null) {
                return;
            }
            mImageView.setLayoutParams(new FrameLayout.LayoutParams((int) getWidth(), (int) getHeight()));
            mImageView.setX(getX());
            mImageView.setY(getY());
            mImageView.requestLayout();
        }

    }

    @Override
    public int getColorFilled() {
        return 0;
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        return null;
    }

    @Override
    public void updateColor(String color, Context context) {

    }

    @Override
    public void removeDateStamp() {
        mDateStamp = null;
        // A null stored date stays null; only an existing one is blanked, so getDate reports no
        // stamp afterwards.
        if (((SignatureImageToolContent) getProperties().content).dateStamp != null) {
            ((SignatureImageToolContent) getProperties().content).dateStamp = "";
        }
    }

    public void createDateStamp(Context context) {
        // Without a view there is nothing to draw on, so no stamp is created and isDate stays
        // false.
        if (mImageView != null) {
            mDateStamp = new DateStamp(context, getDate());
        }
    }


    @Override
    public String getDate() {
        // Returns "" only when content is missing; content with an unset dateStamp still yields
        // null, which is why callers check both.
        if (getProperties().content == null) {
            return "";
        } else {
            return ((SignatureImageToolContent) getProperties().content).dateStamp;
        }
    }

    /**
     * Assumes content is non-null; updateDateStamp checks for that before calling it.
     */
    private void setDate(String date) {
        ((SignatureImageToolContent) getProperties().content).dateStamp = date;
    }


    @Override
    public void updateDateStamp(Context context) {
        if (mImageView == null) {
            return;
        }
        // Acts as a toggle. A shown stamp with a date is removed and its stored date blanked. A
        // missing stamp, or one whose date is empty, is replaced by today's date in
        // month/day/four-digit-year form using the default locale.
        if ((mDateStamp != null) && !"".equals(getDate())) {
            mDateStamp = null;
            if (((SignatureImageToolContent) getProperties().content).dateStamp != null) {
                ((SignatureImageToolContent) getProperties().content).dateStamp = "";
            }
        } else {
            if (getProperties().content == null) {
                return;
            }

            final String date = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
            setDate(date);
            mDateStamp = new DateStamp(context, date);
        }
    }

    @Override
    public boolean isTouchResizeSupported() {
        return true;
    }

    /**
     * Needs both content and the live stamp; a date string stored in content without a created
     * DateStamp counts as no stamp.
     */
    private boolean isDate() {
        return (getProperties().content != null && mDateStamp != null);
    }

    @Override
    String getUrl() {
        // Null when there is no content, so the view has no image to load.
        if (getProperties().getContent() == null) {
            return null;
        }
        return ((SignatureImageToolContent) getProperties().content).url;
    }

    public DateStamp getDateStamp() {
        return mDateStamp;
    }

    @Override
    public float getCorrectX() {
        return correctX;
    }

    @Override
    public float getCorrectY() {
        return correctY;
    }

    @Override
    public float getCorrectHeight() {
        return correctHeight;
    }

    @Override
    public float getCorrectWidth() {
        return correctWidth;
    }

}
