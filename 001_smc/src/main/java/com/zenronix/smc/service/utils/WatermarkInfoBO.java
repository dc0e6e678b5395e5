package com.zenronix.smc.service.utils;

import java.io.Serializable;

import lombok.Data;

/**
 * One text watermark of a PDF page (PdfUtil.addTextWatermark): the text, its position in points
 * from the page's lower left corner, and its rotation in degrees.
 */
@Data
public class WatermarkInfoBO implements Serializable {

    /**
     * Kept fixed so serialized forms stay readable after recompiling; change it only for
     * incompatible field changes.
     */
    private static final long serialVersionUID = -4263014872590216458L;

    /**
     * 水印文本内容
     */
    private String waterMarkText;

    /**
     * 水印位置x
     */
    private Float x;

    /**
     * 水印位置y
     */
    private Float y;

    /**
     * 旋转角度
     */
    private Float rotation;
}
