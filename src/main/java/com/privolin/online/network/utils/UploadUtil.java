/*
 * Builds a map from part key to RequestBody that keeps insertion order, for use as multipart
 * parts; files and byte arrays get a filename by having it appended inside the key.
 */
package com.privolin.online.network.utils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtil {

    public static class Builder{
        Map<String,RequestBody> params=new LinkedHashMap<>();

        public Map<String,RequestBody> build() {
            return params;
        }
        public Builder addFile(String field, File file){
            RequestBody body=RequestBody.create(file, MultipartBody.FORM);
            // The key carries a filename: field avatar and file a.png give the key avatar";
            // filename="a.png, which reads as name="avatar"; filename="a.png" once set inside a
            // quoted name.
            params.put(field+"\"; filename=\""+file.getName(),body);
            return this;
        }
        public Builder addString(String field, String text){
            RequestBody body=RequestBody.create(text,MultipartBody.FORM);
            params.put(field,body);
            return this;
        }
        public Builder addByte(String field, byte[] bytes){
            RequestBody body=RequestBody.create(bytes,MultipartBody.FORM);
            long name = System.currentTimeMillis();//以时间戳作为文件名
            params.put(field+"\"; filename=\""+name+".jpg",body);
            return this;
        }
        public Builder addByte(String field, byte[] bytes, int position){
            RequestBody body=RequestBody.create(bytes,MultipartBody.FORM);
            long name = System.currentTimeMillis();//以时间戳作为文件名
            // Two calls in the same millisecond with the same field would give equal keys, so the
            // later one would replace the earlier. The position suffix keeps them apart: timestamp
            // 1000 and position 2 give 10002.jpg.
            params.put(field+"\"; filename=\""+name+ position +".jpg",body);
            return this;
        }
    }
}
