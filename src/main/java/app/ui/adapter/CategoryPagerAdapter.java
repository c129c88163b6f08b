package app.ui.adapter;

import com.lordetix.photoontext.teluguvideomaker.Myapplication;

public class CategoryPagerAdapter extends d.p.d.e0 {

    public CategoryPagerAdapter(d.p.d.z fm) {
        super(fm);
    }

    @Override
    public int c() {
        // Count and titles read Myapplication.instance.models on each call, so both follow that
        // list.
        return Myapplication.instance.models.size();
    }

    @Override
    public CharSequence e(int position) {
        return Myapplication.instance.models.get(position).getCatname();
    }


}
