/*
 * Builds request parameter maps for client records and hands them to the API service, returning
 * the server reply as a Flowable. Each map starts from ApiParams.getPublicParams(), then the
 * methods add client fields. getClientPage and saveClient delegate map building to the public
 * buildPageQuery and buildClientParams helpers, so callers can also build the maps on their own.
 */
package app.lanrerix;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;

import base.BaseRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Repository for client records; every request map starts from ApiParams.getPublicParams() so shared
 * parameters come before the client fields.
 */
public class ClientRepository extends BaseRepository
{
    public Flowable<ResponseModel<String>> queryClient(ClientBean client)
    {
        // Sends the client's id under clientid, together with its mid, through the deleteClient
        // call of the API service.
        ArrayMap<String, Object> maps = ApiParams.getPublicParams();
        maps.put("clientid", client.getId());
        maps.put("mid", client.getMid());
        return getApiService().deleteClient(maps);
    }

    public Flowable<ResponseModel<List<ClientBean>>> getClientPage(int currentPage, int pageSize, String pageName)
    {
        ArrayMap<String, Object> maps = buildPageQuery(currentPage, pageSize, pageName);
        return getApiService().findClientList(maps);
    }

    public ArrayMap<String, Object> buildPageQuery(int currentPage, int pageSize, String conditions)
    {
        ArrayMap<String, Object> maps = ApiParams.getPublicParams();
        maps.put("currentPage", currentPage);
        maps.put("pageSize", pageSize);
        maps.put("searchtxt", conditions);
        // Unlike the other maps, mid here comes from the inherited getMid() rather than from a
        // ClientBean.
        maps.put("mid", getMid());
        return maps;
    }

    public Flowable<ResponseModel<ClientBean>> saveClient(ClientBean clientBean)
    {
        ArrayMap<String, Object> maps = buildClientParams(clientBean);
        return getApiService().saveOrUpdateClient(maps);
    }

    public ArrayMap<String, Object> buildClientParams(ClientBean customer)
    {
        ArrayMap<String, Object> maps = ApiParams.getPublicParams();
        // An id is sent only for clients that are not new, so a new client's map carries no id
        // key.
        if (!customer.isNew())
        {
            maps.put("id", customer.getId());
        }
        maps.put("mid", customer.getMid());
        String clientImg = customer.getClientimg();
        // A null or empty image becomes an empty string, so the clientimg key is always put with a
        // non-null value.
        if (TextUtils.isEmpty(clientImg))
        {
            clientImg = "";
        }
        maps.put("clientimg", clientImg);

        maps.put("cname", customer.getCname());
        maps.put("sex", customer.getSex());
        maps.put("telphone", customer.getTelphone());
        maps.put("birthday", customer.getBirthday());
        maps.put("areaprovince", customer.getAreaprovince());
        maps.put("areacity", customer.getAreacity());
        maps.put("arearegion", customer.getArearegion());
        maps.put("areatxt", customer.getAreatxt());
        maps.put("address", customer.getAddress());

        return maps;
    }
}
