// Stand-in for the ByteDance novel SDK: the host's image loader hook, not the real SDK. No member of
// it is called by the app.
package com.bytedance.novel.pangolin.image;

public interface INovelImageLoader {
}
