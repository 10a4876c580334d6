package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.findweather, which nothing calls. No member is read.
 */
public class GetWeatherInfoBean implements Serializable {
}
