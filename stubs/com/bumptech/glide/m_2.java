// Stand-in for an obfuscated Glide-typed request run under its lock.
package com.bumptech.glide;

public class m_2 {
    public void q() {
    }
}
