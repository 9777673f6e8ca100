/*
 * Lays out children inside a rounded fill with a blurred shadow around it, and any side's shadow
 * can be turned off. init reads the XML attributes into fields, then the no-argument setPadding
 * reserves room for the shadow on each shown side. On a size change, or from a setter through
 * updateShadow, createShadowBitmap renders the shadow into a reduced-size bitmap that becomes the
 * view's background. onDraw then paints the shadowBackColor fill inside the padded area. The
 * padding fields are therefore shared by layout and drawing, and they must be computed before the
 * first draw.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.syvitor.lib_common.R
import kotlin.math.abs

/**
 * 轻量级阴影布局控件
 * <p>
 * 可以移除阴影部分边
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 属性
    private var shadowHidden: Boolean = false
    private var shadowColor: Int = Color.parseColor("#2a000000")
    /**
     * Blur size in px. When it is zero, no padding is reserved and no shadow bitmap is built.
     */
    private var shadowLimit: Float = 0f
    private var cornerRadius: Float = 0f
    private var shadowSymmetry: Boolean = true
    /**
     * Shadow offsets in px. They shift the shadow and also enlarge or skew the padding.
     */
    private var shadowOffsetX: Float = 0f
    private var shadowOffsetY: Float = 0f
    private var shadowHiddenLeft: Boolean = false
    private var shadowHiddenRight: Boolean = false
    private var shadowHiddenTop: Boolean = false
    private var shadowHiddenBottom: Boolean = false
    /**
     * initAttributes sets these to -1 when the attribute is absent. Only values above 0 count as a
     * per-corner override, both here and in hasSpecialCorners.
     */
    private var cornerRadiusLeftTop: Float = 0f
    private var cornerRadiusRightTop: Float = 0f
    private var cornerRadiusLeftBottom: Float = 0f
    private var cornerRadiusRightBottom: Float = 0f
    private var shadowBackColor: Int = Color.WHITE

    // Paint
    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // PaddingTop, Bottom, Left, Right
    private var topPadding: Int = 0
    /**
     * These copy the values passed to View.setPadding, so that drawContentBackground can place the
     * fill without reading the view's padding back.
     */
    private var bottomPadding: Int = 0
    private var leftPadding: Int = 0
    private var rightPadding: Int = 0

    /**
     * initAttributes has to run before setPadding, because the padding is computed from the fields
     * it fills.
     */
    init {
        // Software layer so that the shadow layer gets drawn
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Initialize attributes
        initAttributes(attrs)
        // Initialize paint
        initPaints()
        // Set padding
        setPadding()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Dimensions come back already in px, so unlike the setters this method does no dp
        // conversion.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        shadowHidden = typedArray.getBoolean(R.styleable.ShadowLayout_shl_shadowHidden, false)
        shadowColor = typedArray.getColor(R.styleable.ShadowLayout_shl_shadowColor, Color.parseColor("#2a000000"))
        shadowLimit = typedArray.getDimension(R.styleable.ShadowLayout_shl_shadowLimit, 0f)
        shadowSymmetry = typedArray.getBoolean(R.styleable.ShadowLayout_shl_shadowSymmetry, true)
        shadowOffsetX = typedArray.getDimension(R.styleable.ShadowLayout_shl_shadowOffsetX, 0f)
        shadowOffsetY = typedArray.getDimension(R.styleable.ShadowLayout_shl_shadowOffsetY, 0f)
        shadowHiddenLeft = typedArray.getBoolean(R.styleable.ShadowLayout_shl_shadowHiddenLeft, false)
        shadowHiddenRight = typedArray.getBoolean(R.styleable.ShadowLayout_shl_shadowHiddenRight, false)
        shadowHiddenTop = typedArray.getBoolean(R.styleable.ShadowLayout_shl_shadowHiddenTop, false)
        shadowHiddenBottom = typedArray.getBoolean(R.styleable.ShadowLayout_shl_shadowHiddenBottom, false)
        cornerRadius = typedArray.getDimension(R.styleable.ShadowLayout_shl_cornerRadius, 0f)
        cornerRadiusLeftTop = typedArray.getDimension(R.styleable.ShadowLayout_shl_cornerRadius_leftTop, -1f)
        cornerRadiusRightTop = typedArray.getDimension(R.styleable.ShadowLayout_shl_cornerRadius_rightTop, -1f)
        cornerRadiusLeftBottom = typedArray.getDimension(R.styleable.ShadowLayout_shl_cornerRadius_leftBottom, -1f)
        cornerRadiusRightBottom = typedArray.getDimension(R.styleable.ShadowLayout_shl_cornerRadius_rightBottom, -1f)
        shadowBackColor = typedArray.getColor(R.styleable.ShadowLayout_shl_shadowBackColor, Color.WHITE)
        typedArray.recycle()
    }

    private fun initPaints() {
        shadowPaint.style = Paint.Style.FILL
    }

    private fun setPadding() {
        // A hidden or zero-size shadow reserves no room, so children fill the whole view.
        if (shadowHidden || shadowLimit == 0f) {
            topPadding = 0
            bottomPadding = 0
            leftPadding = 0
            rightPadding = 0
            setPadding(0, 0, 0, 0)
            return
        }

        // In symmetric mode each pair of opposite sides gets the same inset. For example, a limit
        // of 10 with offsetX 4 gives 14 on both left and right. toInt() truncates any fraction.
        if (shadowSymmetry) {
            val paddingH = (shadowLimit + abs(shadowOffsetX)).toInt()
            val paddingV = (shadowLimit + abs(shadowOffsetY)).toInt()

            leftPadding = if (shadowHiddenLeft) 0 else paddingH
            topPadding = if (shadowHiddenTop) 0 else paddingV
            rightPadding = if (shadowHiddenRight) 0 else paddingH
            bottomPadding = if (shadowHiddenBottom) 0 else paddingV
        } else {
            // The offset is clamped to ±shadowLimit so no inset can go negative. For example, a
            // limit of 10 with offsetY 15 gives dy 10, which makes top 0 and bottom 20. With
            // offsetY 4 it gives top 6 and bottom 14.
            val dx = if (abs(shadowOffsetX) > shadowLimit) {
                if (shadowOffsetX > 0) shadowLimit else -shadowLimit
            } else shadowOffsetX

            val dy = if (abs(shadowOffsetY) > shadowLimit) {
                if (shadowOffsetY > 0) shadowLimit else -shadowLimit
            } else shadowOffsetY

            topPadding = if (shadowHiddenTop) 0 else (shadowLimit - dy).toInt()
            bottomPadding = if (shadowHiddenBottom) 0 else (shadowLimit + dy).toInt()
            rightPadding = if (shadowHiddenRight) 0 else (shadowLimit - dx).toInt()
            leftPadding = if (shadowHiddenLeft) 0 else (shadowLimit + dx).toInt()
        }

        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero-sized view is skipped because the bitmap needs a positive size. When the shadow
        // is off, the background is left as it is; only updateShadow clears it.
        if (w > 0 && h > 0) {
            if (!shadowHidden && shadowLimit > 0f) {
                setBackgroundCompat(w, h)
            }
        }
    }

    private fun setBackgroundCompat(w: Int, h: Int) {
        val optimizedColor = optimizeShadowColor(shadowColor)
        val bitmap = createShadowBitmap(
            w, h, cornerRadius, shadowLimit, shadowOffsetX, shadowOffsetY,
            optimizedColor, Color.TRANSPARENT
        )
        // The drawable is stretched to the view bounds. This scales the reduced bitmap back up to
        // full size and softens its edges further.
        val drawable = BitmapDrawable(resources, bitmap)
        background = drawable
    }

    /**
     * 创建阴影Bitmap,减小分辨率以降低内存占用
     */
    private fun createShadowBitmap(
        shadowWidth: Int,
        shadowHeight: Int,
        cornerRadius: Float,
        shadowRadius: Float,
        dx: Float,
        dy: Float,
        shadowColor: Int,
        fillColor: Int
    ): Bitmap {
        // All geometry is divided by this factor. For example, a 400×200 view becomes a 100×50
        // bitmap, a 20px limit becomes 5, and an 8px offset becomes 2.
        val scaleFactor = 4
        // 缩小dx和dy以匹配缩小分辨率
        val weakenDX = dx / scaleFactor
        val weakenDY = dy / scaleFactor

        // 缩小分辨率以降低内存占用,但保持宽高比例和边缘质量
        val bitmapWidth = (shadowWidth / scaleFactor).coerceAtLeast(1)
        // coerceAtLeast(1) stops createBitmap from receiving a zero size for views smaller than
        // the factor.
        val bitmapHeight = (shadowHeight / scaleFactor).coerceAtLeast(1)

        // 缩小相应的参数
        val scaledCornerRadius = cornerRadius / scaleFactor
        val scaledShadowRadius = shadowRadius / scaleFactor

        // ARGB_4444 uses two bytes per pixel instead of four.
        val output = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(output)

        // 初始化阴影矩形
        var left = if (shadowHiddenLeft) 0f else scaledShadowRadius
        // Each shown side is inset by the scaled limit. For example, a 100×50 bitmap with a scaled
        // limit of 5 gives (5, 5, 95, 45).
        var top = if (shadowHiddenTop) 0f else scaledShadowRadius
        var right = bitmapWidth.toFloat() - if (shadowHiddenRight) 0f else scaledShadowRadius
        var bottom = bitmapHeight.toFloat() - if (shadowHiddenBottom) 0f else scaledShadowRadius

        // 避免负数和超出范围的情况
        val maxLeftTopRadius = maxOf(cornerRadius, if (cornerRadiusLeftTop > 0) cornerRadiusLeftTop else 0f)
        // Both terms are full-size px. An unset per-corner value of -1 counts as 0, so the base
        // radius wins unless an override is larger.
        val maxLeftBottomRadius = maxOf(cornerRadius, if (cornerRadiusLeftBottom > 0) cornerRadiusLeftBottom else 0f)
        val maxRightTopRadius = maxOf(cornerRadius, if (cornerRadiusRightTop > 0) cornerRadiusRightTop else 0f)
        val maxRightBottomRadius = maxOf(cornerRadius, if (cornerRadiusRightBottom > 0) cornerRadiusRightBottom else 0f)

        // 隐藏的边按相邻圆角收缩阴影矩形
        if (shadowHiddenLeft) {
            // A hidden side does not sit at 0. It is inset by half the larger of its two
            // neighbouring corner radii, scaled down like the bitmap, so the rounded corner's
            // shadow is not clipped at the edge.
            left = maxOf(maxLeftTopRadius, maxLeftBottomRadius) / scaleFactor / 2
        }
        if (shadowHiddenTop) {
            top = maxOf(maxLeftTopRadius, maxRightTopRadius) / scaleFactor / 2
        }
        if (shadowHiddenRight) {
            right = bitmapWidth.toFloat() - maxOf(maxRightTopRadius, maxRightBottomRadius) / scaleFactor / 2
        }
        if (shadowHiddenBottom) {
            bottom = bitmapHeight.toFloat() - maxOf(maxLeftBottomRadius, maxRightBottomRadius) / scaleFactor / 2
        }

        val rect = RectF(left, top, right, bottom)

        // Symmetric mode shrinks the rect by the offset on both opposite sides, so the rect stays
        // centred and the shadow layer supplies the displacement. For example, dy 8 gives 2 after
        // scaling, which turns top 5 / bottom 45 into 7 / 43.
        if (shadowSymmetry) {
            if (dy > 0) {
                rect.top += weakenDY
                rect.bottom -= weakenDY
            } else if (dy < 0) {
                rect.top += abs(weakenDY)
                rect.bottom -= abs(weakenDY)
            }

            if (dx > 0) {
                rect.left += weakenDX
                rect.right -= weakenDX
            } else if (dx < 0) {
                rect.left += abs(weakenDX)
                rect.right -= abs(weakenDX)
            }
        } else {
            // Asymmetric mode moves the rect against the offset. The shadow layer below then moves
            // its shadow by the same amount in the offset direction.
            rect.top -= weakenDY
            rect.bottom -= weakenDY
            rect.right -= weakenDX
            rect.left -= weakenDX
        }

        // fillColor comes from setBackgroundCompat as Color.TRANSPARENT. This paint, with its
        // shadow layer, is reused by drawSpecialCornerShadow, so that method must run after these
        // two lines.
        shadowPaint.color = fillColor
        // The blur is half the scaled limit. For example, a 20px limit becomes 5 in the bitmap and
        // gives a blur radius of 2.5.
        shadowPaint.setShadowLayer(scaledShadowRadius / 2, weakenDX, weakenDY, shadowColor)

        // 特殊处理不同圆角的情况
        if (hasSpecialCorners()) {
            // 对于有特殊圆角的情况，使用drawRoundRect绘制但要处理边缘
            canvas.drawRoundRect(rect, scaledCornerRadius, scaledCornerRadius, shadowPaint)

            // 额外处理圆角方向的阴影，确保四个角都有阴影
            drawSpecialCornerShadow(canvas, rect, scaledCornerRadius, bitmapHeight.toFloat())
        } else {
            // Without per-corner overrides, one round rect with the shared scaled radius covers
            // the whole shape.
            canvas.drawRoundRect(rect, scaledCornerRadius, scaledCornerRadius, shadowPaint)
        }
        return output
    }

    /**
     * 绘制特殊圆角阴影的额外处理
     */
    private fun drawSpecialCornerShadow(canvas: Canvas, rect: RectF, baseRadius: Float, height: Float) {
        // 额外在每个角绘制小的阴影块，确保阴影效果完整
        val cornerSize = height * 0.1f

        // 对于每个未隐藏的角，圆角不过大时绘制对应的阴影
        if (!shadowHiddenTop && !shadowHiddenLeft) {
            // An override is in full-size px. The fallback multiplies the scaled base radius by 4
            // to bring it back to full size.
            val specialCornerRadius = if (cornerRadiusLeftTop > 0) cornerRadiusLeftTop else baseRadius * 4
            // height here is the bitmap height. For example, with a height of 50 the limit is 25:
            // a radius of 16 gives 0.64 and the patch is drawn, while a radius of 24 gives 0.96
            // and it is skipped.
            if (specialCornerRadius / (height / 2) <= 0.8f) {
                val topLeftRect = RectF(
                    rect.left, rect.top,
                    rect.left + cornerSize, rect.top + cornerSize
                )
                // The patch is a square whose side is one tenth of the bitmap height, for example
                // 5 when the height is 50. It is anchored inside the rect's corner and drawn with
                // the same shadow paint.
                canvas.drawRoundRect(topLeftRect, specialCornerRadius/4, specialCornerRadius/4, shadowPaint)
            }
        }

        if (!shadowHiddenBottom && !shadowHiddenLeft) {
            // This corner follows the same rule as top-left, using the bottom-left override.
            val specialCornerRadius = if (cornerRadiusLeftBottom > 0) cornerRadiusLeftBottom else baseRadius * 4
            if (specialCornerRadius / (height / 2) <= 0.8f) {
                val bottomLeftRect = RectF(
                    rect.left, rect.bottom - cornerSize,
                    rect.left + cornerSize, rect.bottom
                )
                canvas.drawRoundRect(bottomLeftRect, specialCornerRadius/2, specialCornerRadius/2, shadowPaint)
            }
        }

        if (!shadowHiddenTop && !shadowHiddenRight) {
            // This corner follows the same rule as top-left, using the right-top override.
            val specialCornerRadius = if (cornerRadiusRightTop > 0) cornerRadiusRightTop else baseRadius * 4
            if (specialCornerRadius / (height / 2) <= 0.8f) {
                val topRightRect = RectF(
                    rect.right - cornerSize, rect.top,
                    rect.right, rect.top + cornerSize
                )
                canvas.drawRoundRect(topRightRect, specialCornerRadius/4, specialCornerRadius/4, shadowPaint)
            }
        }

        if (!shadowHiddenBottom && !shadowHiddenRight) {
            // This corner follows the same rule as top-left, using the right-bottom override.
            val specialCornerRadius = if (cornerRadiusRightBottom > 0) cornerRadiusRightBottom else baseRadius * 4
            if (specialCornerRadius / (height / 2) <= 0.8f) {
                val bottomRightRect = RectF(
                    rect.right - cornerSize, rect.bottom - cornerSize,
                    rect.right, rect.bottom
                )
                canvas.drawRoundRect(bottomRightRect, specialCornerRadius/4, specialCornerRadius/4, shadowPaint)
            }
        }
    }

    private fun optimizeShadowColor(originalColor: Int): Int {
        // Only a fully opaque colour is changed. Its RGB is kept, and its alpha is replaced with
        // the same prefix as the default colour. A colour that already has transparency passes
        // through unchanged.
        if (Color.alpha(originalColor) == 255) {
            val red = Color.red(originalColor)
            val green = Color.green(originalColor)
            val blue = Color.blue(originalColor)
            // Each channel is padded to two hex digits so the string stays a valid #AARRGGBB. For
            // example, a red value of 5 gives "5", which becomes "05".
            val red16 = red.toString(16).let { if (it.length == 1) "0$it" else it }
            val green16 = green.toString(16).let { if (it.length == 1) "0$it" else it }
            val blue16 = blue.toString(16).let { if (it.length == 1) "0$it" else it }
            return Color.parseColor("#2a$red16$green16$blue16")
        }
        return originalColor
    }

    override fun onDraw(canvas: Canvas) {
        // View draws its background before onDraw and its children after it. The fill therefore
        // sits above the shadow bitmap and below the children.
        super.onDraw(canvas)
        drawContentBackground(canvas)
    }

    private fun drawContentBackground(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = shadowBackColor

        // The fill covers the view minus the reserved shadow room. For example, a 400×200 view
        // with 14px padding on each side gives (14, 14, 386, 186).
        val rect = RectF(
            leftPadding.toFloat(),
            topPadding.toFloat(),
            (width - rightPadding).toFloat(),
            (height - bottomPadding).toFloat()
        )

        // 使用 rect 的 height() 而不是直接的高度差
        val rectHeight = rect.height()

        // 判断是否有特殊圆角
        if (hasSpecialCorners()) {
            // 绘制特殊圆角的背景
            drawSpecialCornersContent(canvas, rect, rectHeight)
        } else {
            // 所有圆角相同，使用简单的 drawRoundRect
            val radius = if (cornerRadius > rectHeight / 2) rectHeight / 2 else cornerRadius
            // The radius is capped at half the rect height. For example, a height of 172 with a
            // radius of 100 draws with 86.
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }

    /**
     * 绘制内容背景的特殊圆角
     */
    private fun drawSpecialCornersContent(canvas: Canvas, rect: RectF, rectHeight: Float) {
        // 计算每个角的半径
        val leftTopRadius = if (cornerRadiusLeftTop > 0) {
            // An override is capped at half the rect height. A corner without an override falls
            // back to cornerRadius, which is not capped here.
            cornerRadiusLeftTop.coerceAtMost(rectHeight / 2)
        } else cornerRadius

        val rightTopRadius = if (cornerRadiusRightTop > 0) {
            cornerRadiusRightTop.coerceAtMost(rectHeight / 2)
        } else cornerRadius

        val rightBottomRadius = if (cornerRadiusRightBottom > 0) {
            cornerRadiusRightBottom.coerceAtMost(rectHeight / 2)
        } else cornerRadius

        val leftBottomRadius = if (cornerRadiusLeftBottom > 0) {
            cornerRadiusLeftBottom.coerceAtMost(rectHeight / 2)
        } else cornerRadius

        // 使用 Path 创建自定义圆角
        val floatArray = floatArrayOf(
            leftTopRadius, leftTopRadius,           // 左上角
            rightTopRadius, rightTopRadius,         // 右上角
            rightBottomRadius, rightBottomRadius,   // 右下角
            leftBottomRadius, leftBottomRadius      // 左下角
        )

        val path = Path()
        // addRoundRect reads the eight values as x/y radius pairs, clockwise from top-left. This
        // lets each corner differ, which drawRoundRect cannot do.
        path.addRoundRect(rect, floatArray, Path.Direction.CW)

        // 绘制背景
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = shadowBackColor
        canvas.drawPath(path, paint)
    }

    /**
     * 判断是否设置了单独的角半径
     */
    private fun hasSpecialCorners(): Boolean {
        // Any one corner with a positive override switches both the shadow and the fill to their
        // per-corner drawing paths.
        return cornerRadiusLeftTop > 0 || cornerRadiusRightTop > 0 ||
               cornerRadiusLeftBottom > 0 || cornerRadiusRightBottom > 0
    }

    // Setter methods
    fun setShadowHidden(hidden: Boolean) {
        // Hiding changes the insets, so padding is recomputed. requestLayout re-measures the
        // children inside the new padding, and updateShadow removes or rebuilds the background.
        shadowHidden = hidden
        setPadding()
        requestLayout()
        updateShadow()
    }

    fun setShadowColor(color: Int) {
        // Colour has no effect on the insets, so padding is left alone. Only the bitmap is
        // rebuilt.
        shadowColor = color
        requestLayout()
        updateShadow()
    }

    fun setShadowLimit(limit: Float) {
        // Setters take dp, while XML values arrive in px. For example, 8dp at a density of 2.75
        // becomes 22px.
        shadowLimit = dpToPx(limit)
        setPadding()
        requestLayout()
        updateShadow()
    }

    fun setShadowOffset(offsetX: Float, offsetY: Float) {
        // Both offsets feed the padding math, so padding is recomputed before the bitmap is
        // rebuilt.
        shadowOffsetX = dpToPx(offsetX)
        shadowOffsetY = dpToPx(offsetY)
        setPadding()
        requestLayout()
        updateShadow()
    }

    fun setShadowHiddenLeft(hidden: Boolean) {
        shadowHiddenLeft = hidden
        setPadding()
        requestLayout()
        updateShadow()
    }

    fun setShadowHiddenRight(hidden: Boolean) {
        shadowHiddenRight = hidden
        setPadding()
        requestLayout()
        updateShadow()
    }

    fun setShadowHiddenTop(hidden: Boolean) {
        shadowHiddenTop = hidden
        setPadding()
        requestLayout()
        updateShadow()
    }

    fun setShadowHiddenBottom(hidden: Boolean) {
        shadowHiddenBottom = hidden
        setPadding()
        requestLayout()
        updateShadow()
    }

    fun setCornerRadius(radius: Float) {
        // The radius does not affect the padding. The bitmap and the fill use it at their next
        // rebuild and draw.
        cornerRadius = dpToPx(radius)
        requestLayout()
        updateShadow()
    }

    /**
     * Rebuilds the shadow bitmap for the current size, or removes it when the shadow is off, and
     * redraws the content fill. onSizeChanged does not run for a change that keeps the size.
     */
    private fun updateShadow() {
        if (width > 0 && height > 0) {
            if (!shadowHidden && shadowLimit > 0f) {
                setBackgroundCompat(width, height)
            } else {
                background = null
            }
        }
        invalidate()
    }

    private fun dpToPx(value: Float): Float {
        // Multiplies by the display density, so 1dp equals density px.
        return value * resources.displayMetrics.density
    }
}
