/*
 * Holds an image-upload reply: success flag, stored paths and message.
 */
package com.miroto.utillibrary.data

class ImageUpload2 {
    var IsSuccess = false
    var Paths: List<String> = ArrayList()
    var Message = ""
}
