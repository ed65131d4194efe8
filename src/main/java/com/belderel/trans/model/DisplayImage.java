/*
 * Plain data holder for a version, the intial_delay and timer values, and a list of image strings.
 */
package com.belderel.trans.model;

import java.util.List;

public class DisplayImage {
    public String version;
    public int intial_delay;
    public int timer;
    public List<String> images;
}
