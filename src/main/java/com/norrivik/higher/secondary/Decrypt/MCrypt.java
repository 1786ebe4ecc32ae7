package com.norrivik.higher.secondary.Decrypt;

/**
 * Stand-in. The chapter pages are the maker's encrypted content and are not part of this source,
 * nor is their decoder: decrypt decodes nothing and always throws, so HtmlPlayerActivity shows a
 * page placed in assets/data_decript/ as it is.
 */
public class MCrypt {
    public byte[] decrypt(String text) throws Exception {
        throw new Exception("MCrypt is a stand-in and decodes nothing");
    }
}
