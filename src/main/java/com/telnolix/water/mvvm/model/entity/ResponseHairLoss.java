package com.telnolix.water.mvvm.model.entity;

/**
 * Answer to the hair-loss image save (and to posts to a given URL): the usual envelope, whose data
 * is the saved record as text.
 */
public class ResponseHairLoss extends ResponseModel<Object> {
}
