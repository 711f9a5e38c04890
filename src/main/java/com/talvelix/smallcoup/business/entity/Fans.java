/*
 * Declares an empty type with no fields or methods.
 */
package com.talvelix.smallcoup.business.entity;

public class Fans {

}
