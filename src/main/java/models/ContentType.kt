/*
 * ContentType distinguishes two kinds of content: image and video.
 */
package models

enum class ContentType {
    image, video
}
