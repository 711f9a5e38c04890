package com.talvelix.smallcoup.business.utils;

/**
 * 首页悬浮菜单的隐藏动画，首页只留了字段，没有用到
 */
public class HideAnimationUtils {
}
