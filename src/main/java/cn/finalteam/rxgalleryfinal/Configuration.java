package cn.finalteam.rxgalleryfinal;

/**
 * The gallery's settings for one opening, as the gallery builder made them. The pages that show
 * the picked media only carry it along.
 */
public class Configuration {
}
