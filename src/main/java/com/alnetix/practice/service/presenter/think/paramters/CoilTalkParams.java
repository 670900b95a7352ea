/*
 * Holds the fields for publishing a thought, which CreateThinkPresenter copies into its body
 * through the Lombok getters; an unset isOpen stays 0.
 */
package com.alnetix.practice.service.presenter.think.paramters;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CoilTalkParams {
    @SerializedName("bookId")
    private String bookId;
    @SerializedName("content")
    private String content;
    @SerializedName("isOpen")
    private int isOpen;
}
