/*
 * Lombok generates the accessors, equality and both constructors; @SerializedName fixes Gson's
 * JSON keys, so renaming a field keeps them.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CourseCategoryResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;
}
