package com.talvelix.smallcoup.base.utils.http;

import com.talvelix.smallcoup.business.entity.ResultBaseEntity;

/**
 * 不关心 data 的返回结果
 */
public class BeanRes extends ResultBaseEntity {
}
