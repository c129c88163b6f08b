/*
 * Retrofit endpoint declarations. Two form-encoded POSTs page through videos, either all of them
 * or one category's templates, and send the ids already shown in video_loaded_ids. A GET fetches
 * any full URL with a "key" header and parses the result as a generic Object.
 */
package app.network.api;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoListData;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoListDataByCategory;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VideoApiService {
  @FormUrlEncoded @POST("get-videos-pagination") Call<ModelVideoListData> fetchVideos(
      @Field("app_name") String appName, @Field("sort_by") String sortBy,
      @Field("video_loaded_ids") String loadedIds);

  @FormUrlEncoded @POST("get-cat-templates-pagination") Call<ModelVideoListDataByCategory> fetchTemplatesByCategory(
      @Field("app_name") String appName, @Field("sort_by") String sortBy,
      @Field("cat_id") String categoryId, @Field("video_loaded_ids") String loadedIds);

  @GET Call<Object> fetchUrl(@Url String url, @Header("key") String apiKey);
}
