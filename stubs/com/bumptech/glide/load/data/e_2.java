// Stand-in for Glide's data fetcher as R8 left it in the app's TaggedDelegate: no instance exists.
package com.bumptech.glide.load.data;

public interface e_2 {
}
