/*
 * Declares the Retrofit endpoints the app calls, each as a suspend function whose result is an
 * ApiEnvelope wrapping a DTO, a list, a map or Any. The paths have no leading slash, so they
 * resolve relative to the base URL of the Retrofit instance that builds this interface. Retrofit
 * leaves out null query values, so calling nearbyCafes with no arguments sends no lat, lng or
 * radius.
 */
package com.example.miprimeraappia.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Servicios disponibles para la app Android.
 */
interface RituApiService {
    // Taxonomía
    @GET("app/taxonomy")
    suspend fun getTaxonomy(): ApiEnvelope<ApiTaxonomyDto>

    // Contenido
    @GET("app/content")
    suspend fun getContent(): ApiEnvelope<ApiContentDto>

    // Cafés cercanos
    @GET("app/cafes/nearby")
    suspend fun nearbyCafes(
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("radius") radius: Int? = null
    ): ApiEnvelope<List<ApiCafeDto>>

    // Menú de un café
    @GET("app/cafes/{id}/menu")
    suspend fun cafeMenu(@Path("id") cafeId: Int): ApiEnvelope<ApiCafeMenuDto>

    // Crear pedido
    @POST("app/orders")
    suspend fun createOrder(@Body body: CreateOrderRequest): ApiEnvelope<ApiOrderDto>

    /** Envía un regalo y devuelve su código. */
    @POST("app/gifts/send")
    suspend fun sendGift(@Body body: SendGiftRequest): ApiEnvelope<ApiGiftCodeDto>

    /** Historial de pedidos. */
    @GET("app/orders/my")
    suspend fun myOrders(): ApiEnvelope<List<ApiOrderDto>>

    /** Regalos enviados. */
    @GET("app/gifts/sent")
    suspend fun sentGifts(): ApiEnvelope<List<ApiSentGiftDto>>

    /** Regalos recibidos por el cliente autenticado. */
    @GET("app/gifts/received")
    suspend fun receivedGifts(): ApiEnvelope<List<ApiReceivedGiftDto>>

    /** Seguimiento de pedido por código. */
    @GET("app/orders/code/{code}")
    suspend fun getOrderByCode(@Path("code") code: String): ApiEnvelope<ApiOrderDto>

    // Planes
    @GET("app/plans")
    suspend fun listPlans(): ApiEnvelope<List<ApiPlanDto>>

    /**
     * Checkout and the user plan update are separate requests, and this interface does not tie one
     * to the other.
     */
    @POST("app/plans/checkout")
    suspend fun planCheckout(@Body body: PlanCheckoutRequest): ApiEnvelope<ApiPlanCheckoutDto>

    /**
     * Returns the full user profile, the same DTO as myProfile, so the result can replace cached
     * profile data.
     */
    @PUT("app/users/me/plan")
    suspend fun updateUserPlan(@Body body: UpdatePlanRequest): ApiEnvelope<ApiUserProfileDto>

    // Hitos de gamificación
    @GET("app/gamification/milestones")
    suspend fun getGamificationMilestones(): ApiEnvelope<ApiGamificationConfigDto>

    // Métodos de pago
    @GET("app/users/me/payment-methods")
    suspend fun listPaymentMethods(): ApiEnvelope<List<ApiPaymentMethodDto>>

    @POST("app/users/me/payment-methods")
    suspend fun addPaymentMethod(@Body body: AddPaymentMethodRequest): ApiEnvelope<ApiPaymentMethodDto>

    /**
     * This call answers with a list of payment methods, whereas addPaymentMethod returns a single
     * entry. The id is sent as a string path segment.
     */
    @DELETE("app/users/me/payment-methods/{id}")
    suspend fun deletePaymentMethod(@Path("id") id: String): ApiEnvelope<List<ApiPaymentMethodDto>>

    // Configuración de pagos
    @GET("app/payments/config")
    suspend fun paymentsConfig(): ApiEnvelope<ApiPaymentsConfigDto>

    // Perfil del usuario autenticado
    @GET("app/users/me/profile")
    suspend fun myProfile(): ApiEnvelope<ApiUserProfileDto>

    /**
     * Like updateUserPlan, this request returns ApiUserProfileDto, so every profile-changing call
     * yields the same shape as myProfile.
     */
    @PUT("app/users/me/profile")
    suspend fun updateProfile(@Body body: UpdateProfileRequest): ApiEnvelope<ApiUserProfileDto>

    // Token FCM para push
    @PUT("app/users/me/fcm-token")
    suspend fun registerFcmToken(@Body body: RegisterFcmTokenRequest): ApiEnvelope<Map<String, Boolean>>

    // Eliminación de cuenta
    @POST("app/users/me/delete-account")
    suspend fun deleteMyAccount(): ApiEnvelope<Map<String, Any>>

    // Recuperación de contraseña
    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body body: Map<String, String>): ApiEnvelope<Any>

    /**
     * Both password endpoints take an untyped string map as the body and return ApiEnvelope<Any>.
     * As a result, field names are not checked at compile time and the reply is not parsed into a
     * model.
     */
    @POST("auth/reset-password")
    suspend fun resetPassword(@Body body: Map<String, String>): ApiEnvelope<Any>
}
