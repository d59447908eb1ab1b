/*
 * Subclass of FileProvider that adds nothing; all of its behaviour is inherited from that library
 * class.
 */
package com.privolin.online.utils;

import androidx.core.content.FileProvider;

public class OnlineFileProvider extends FileProvider {

}
