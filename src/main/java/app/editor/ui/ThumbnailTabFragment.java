/*
 * One tab page that shows a four-column thumbnail grid for the category at the "position"
 * argument, taken from the models list on the shared application instance. The grid is filled only
 * when models has entries; otherwise the inflated view is returned without an adapter.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;

import app.ui.adapter.ThumbnailAdapter;

public class ThumbnailTabFragment extends Fragment {

  public RecyclerView thumbnailList;

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tab, container, false);
    // A missing key gives 0. The value is read before the try, so a null arguments bundle is not
    // caught here.
    int position = getArguments().getInt("position");
    try {
      if (Myapplication.instance.models.size()>0) {
        thumbnailList = view.findViewById(R.id.Rvthumbnails);
        thumbnailList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        thumbnailList.setHasFixedSize(true);
        // An out-of-range position throws inside the try; the exception is printed and the grid is
        // left without an adapter.
        ThumbnailAdapter thumbnailAdapter =
            new ThumbnailAdapter(getActivity(), Myapplication.instance.models.get(position).getList());

        thumbnailList.setAdapter(thumbnailAdapter);
      }
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return view;
  }
}
