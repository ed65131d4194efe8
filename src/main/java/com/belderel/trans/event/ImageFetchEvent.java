/*
 * Event object that pairs a DisplayImage result with an error flag, both set by the constructor
 * and publicly mutable.
 */
package com.belderel.trans.event;

import com.belderel.trans.model.DisplayImage;

public class ImageFetchEvent {
    public DisplayImage message;
    public boolean errorFlag;

    public ImageFetchEvent(DisplayImage resultBean, boolean errorFlag) {
        message = resultBean;
        this.errorFlag = errorFlag;
    }

}
