package com.hitex_glide;

/** Plain stand-in for the image loading library's wrapper; the app only creates it. */
public class Hitex_Glide {
}
