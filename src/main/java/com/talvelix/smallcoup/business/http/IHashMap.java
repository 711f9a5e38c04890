package com.talvelix.smallcoup.business.http;

import java.util.HashMap;

/**
 * 请求参数
 */
public class IHashMap<K, V> extends HashMap<K, V> {
}
