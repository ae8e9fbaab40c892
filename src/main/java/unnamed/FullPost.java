/*
 * Value holder pairing a post with optional post info and download info, with equality, hashing
 * and text built from all three fields. post must be non-null, since equals and hashCode call it
 * directly, while the other two may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FullPost {
    public final MediaStats post;
    
    public final PostInfoEntity postInfo;
    
    public final MediaSettings downloadPostInfo;
    
    public FullPost(MediaStats post, PostInfoEntity postInfo, MediaSettings downloadPostInfo) {
      this.post = post;
      this.postInfo = postInfo;
      this.downloadPostInfo = downloadPostInfo;
    }
    
    @Override
    public final boolean equals(Object other) {
      if (this != other) {
        if (other instanceof FullPost) {
          FullPost fullPost = (FullPost)other;
          // post is compared with equals and the nullable fields with Intrinsics.areEqual, which
          // treats two nulls as equal.
          if (this.post.equals(fullPost.post) && Intrinsics.areEqual(this.postInfo, fullPost.postInfo) && Intrinsics.areEqual(this.downloadPostInfo, fullPost.downloadPostInfo))
            return true; 
        } 
        return false;
      } 
      return true;
    }
    
    @Override
    public final int hashCode() {
      // Combines the fields as (post*31 + postInfo)*31 + downloadPostInfo, with 0 for a null
      // field, matching the fields equals compares.
      int result = this.post.hashCode() * 31;
      PostInfoEntity postInfoEntity = this.postInfo;
      result = (result + (postInfoEntity == null ? 0 : postInfoEntity.hashCode())) * 31;
      MediaSettings mediaSettings = this.downloadPostInfo;
      return result + (mediaSettings != null ? mediaSettings.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
      // Produces text of the form FullPost(post=..., postInfo=..., downloadPostInfo=...).
      StringBuilder stringBuilder = new StringBuilder("FullPost(post=");
      stringBuilder.append(this.post);
      stringBuilder.append(", postInfo=");
      stringBuilder.append(this.postInfo);
      stringBuilder.append(", downloadPostInfo=");
      stringBuilder.append(this.downloadPostInfo);
      stringBuilder.append(')');
      return stringBuilder.toString();
    }
  }
