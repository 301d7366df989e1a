package com.wellera.app.net.bean;

/**
 * Carousel image of the home page (getHomeBanner). No screen reads its fields.
 */
public class Banner {
}
