/*
 * Lists three constants, whose ordinals follow the declared order Width, Height, Radius.
 */
package com.rd.animation.type;

public enum DropAnimation$AnimationType {
    Width, Height, Radius
}
